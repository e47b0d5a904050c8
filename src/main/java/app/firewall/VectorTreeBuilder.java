package app.firewall;

import android.graphics.Path;

/**
 * Copies a tree of vector nodes from root into target: each path node becomes an R0.g_2, and each
 * group becomes an R0.b_2 that is filled depth-first before it is inserted.
 */
public abstract class VectorTreeBuilder {
   public static final void appendNodes(R0.b_2 target, R0.z_2 root) {
      int i = 0;
      // size is read once before the loop, so the walk covers exactly the nodes present at the
      // start.
      int size = root.h.size();

      while(true) {
         if (i >= size) {
            return;
         }

         R0.B_2 node = (R0.B_2)root.h.get(i);
         if (node instanceof R0.D_2) {
            R0.g_2 pathComponent = new R0.g_2();
            R0.D_2 pathNode = (R0.D_2)node;
            // The source's g becomes c and its h becomes b; each field write here is followed by a
            // c() call.
            pathComponent.c = pathNode.g;
            pathComponent.e = true;
            pathComponent.c();
            L0.k_2 androidPath = pathComponent.h;
            androidPath.a.setFillType(Path.FillType.WINDING);
            pathComponent.c();
            pathComponent.c();
            pathComponent.b = pathNode.h;
            pathComponent.c();
            pathComponent.c();
            pathComponent.c();
            pathComponent.c();
            pathComponent.c();
            pathComponent.c();
            pathComponent.c();
            pathComponent.c();
            pathComponent.f = true;
            pathComponent.c();
            pathComponent.d = 1.0F;
            pathComponent.f = true;
            pathComponent.c();
            pathComponent.f = true;
            pathComponent.c();
            // Inserted at index i, the position the node had in root; nodes of any other type are
            // skipped but still advance i.
            target.e(i, pathComponent);
         } else if (node instanceof R0.z_2) {
            R0.b_2 child = new R0.b_2();
            R0.z_2 groupNode = (R0.z_2)node;
            child.k = "";
            child.c();
            child.n = true;
            child.c();
            child.l = 1.0F;
            child.n = true;
            child.c();
            child.m = 1.0F;
            child.n = true;
            child.c();
            child.n = true;
            child.c();
            child.n = true;
            child.c();
            child.n = true;
            child.c();
            child.n = true;
            child.c();
            child.f = groupNode.g;
            child.g = true;
            child.c();
            // The recursion fills child from the nested group before child is added to target, so
            // recursion depth equals nesting depth.
            appendNodes(child, groupNode);
            target.e(i, child);
         }

         ++i;
      }
   }
}
