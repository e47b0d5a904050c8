/*
 * Serializes a sorted range of byte-string keys into a compact trie, one recursive call per node.
 * Each node writes its header, labels and slots into the caller's buffer, while every subtree goes
 * into a fresh buffer that is appended after the node. A child's position is therefore j, plus the
 * caller buffer's current h / 4, plus the node's own slot count. Keys must be sorted so that keys
 * sharing a byte at depth i sit next to each other.
 */
package app.firewall;

import java.util.ArrayList;

public abstract class TrieWriter {
    // Writes the keys from i2 (inclusive) to i3 (exclusive), starting at byte i, as int-encoded trie nodes.
    // Child nodes go into a separate buffer and are referenced by their negated int offset.
    public static void writeTrie(long j, D5.g_2 bitWriter, int i, ArrayList<D5.j> arrayList, int i2, int i3, ArrayList<Integer> arrayList2) {
        boolean z;
        if (!(i2 < i3)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int i4 = i3 - 1;
        for (int i5 = i2; i5 < i3; i5++) {
            // Every key in the range must have c() of at least i, the depth this node starts at.
            if (!(i <= arrayList.get(i5).c())) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        D5.j trieKey = arrayList.get(i2);
        D5.j trieKey2 = arrayList.get(i4);
        int i6 = -1;
        // A key that ends exactly at depth i sorts first and becomes this node's own value,
        // written as the second header slot; otherwise that slot is -1.
        if (i == trieKey.c()) {
            int i7 = i2 + 1;
            i6 = arrayList2.get(i2).intValue();
            trieKey = arrayList.get(i7);
            i2 = i7;
        }
        // Because the keys are sorted, first and last differing at byte i means at least two
        // distinct bytes follow, so a branching node is written; otherwise every key shares byte i
        // and a prefix node is written.
        if (trieKey.f(i) != trieKey2.f(i)) {
            int i8 = 1;
            for (int i9 = i2 + 1; i9 < i3; i9++) {
                if (arrayList.get(i9 - 1).f(i) != arrayList.get(i9).f(i)) {
                    i8++;
                }
            }
            // Child subtrees start after this node's 2 header slots, i8 label slots and i8 pointer
            // slots; with j = 0, an empty buffer and 3 branches, the first child sits at 8.
            long j2 = j + 2 + (i8 * 2) + (bitWriter.h / 4);
            bitWriter.I(i8);
            bitWriter.I(i6);
            for (int i10 = i2; i10 < i3; i10++) {
                byte f = arrayList.get(i10).f(i);
                if (i10 == i2 || f != arrayList.get(i10 - 1).f(i)) {
                    bitWriter.I(f & 255);
                }
            }
            D5.g_2 bitWriter2 = new D5.g_2();
            while (i2 < i3) {
                byte f2 = arrayList.get(i2).f(i);
                int i11 = i2 + 1;
                while (true) {
                    if (i11 < i3) {
                        if (f2 != arrayList.get(i11).f(i)) {
                            z = false;
                            break;
                        }
                        i11++;
                    } else {
                        z = true;
                        break;
                    }
                }
                if (z) {
                    i11 = i3;
                }
                // A branch holding one key that ends right after byte i stores that key's value in
                // its slot directly, instead of a pointer to a child node.
                if (i2 + 1 == i11 && i + 1 == arrayList.get(i2).c()) {
                    bitWriter.I(arrayList2.get(i2).intValue());
                    i2 = i11;
                } else {
                    // The child's offset is j2 plus what bitWriter2 already holds, taken before
                    // the recursive call appends the child to it.
                    bitWriter.I((int) (bitWriter2.h / 4 + j2) * -1);
                    writeTrie(j2, bitWriter2, i + 1, arrayList, i2, i11, arrayList2);
                    i2 = i11;
                }
            }
            // Subtrees are appended only after every slot of this node is written, which the
            // offsets based on j2 assume.
            bitWriter.C(bitWriter2);
            return;
        }
        int min = Math.min(trieKey.c(), trieKey2.c());
        int i12 = i;
        int i13 = 0;
        // The sorted first and last keys bound the range, so the bytes they share from depth i are
        // shared by every key in between.
        while (i12 < min && trieKey.f(i12) == trieKey2.f(i12)) {
            i12++;
            i13++;
        }
        // The child comes after 2 header slots, i13 prefix bytes and 1 pointer slot; for keys "ab"
        // and "ac" at depth 0, i13 is 1 and the child starts at j + 4.
        long j3 = j + 2 + i13 + 1 + (bitWriter.h / 4);
        // The prefix length is written negated, while a branching node writes its branch count, at
        // least 2, as is.
        bitWriter.I(-i13);
        bitWriter.I(i6);
        int i14 = i + i13;
        for (int i15 = i; i15 < i14; i15++) {
            bitWriter.I(trieKey.f(i15) & 255);
        }
        // With a single key left, the shared prefix must run to its end, and its value fills the
        // final slot.
        if (i2 + 1 == i3) {
            if (!(i14 == arrayList.get(i2).c())) {
                throw new IllegalStateException("Check failed.");
            }
            bitWriter.I(arrayList2.get(i2).intValue());
            return;
        }
        D5.g_2 bitWriter3 = new D5.g_2();
        bitWriter.I((int) (bitWriter3.h / 4 + j3) * -1);
        writeTrie(j3, bitWriter3, i14, arrayList, i2, i3, arrayList2);
        bitWriter.C(bitWriter3);
    }
}
