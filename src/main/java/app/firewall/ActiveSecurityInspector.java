/*
 * Builds a SecurityProfile from three sets of package names taken from the Android context: the
 * owners of enabled accessibility services, the set returned by L1.K_2.a, and the owners of active
 * device admins. Each lookup runs in its own try block. An exception in any lookup, or a null
 * result from the accessibility or admin lookup, leaves that slot at the fallback held in
 * adminPackages, so one failure does not abort the profile. Only their position in the
 * SecurityProfile constructor tells the three sets apart.
 */
package app.firewall;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.accessibility.AccessibilityManager;

import security.SecurityProfile;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class ActiveSecurityInspector {
   public static SecurityProfile collectSecurityProfile(Context context) {
      // starts out empty and is also the fallback for the other lookups
      Set adminPackages = L4.y.g;
      Intrinsics.checkNotNullParameter(context, "ctx");
      Set admins = null;

      Set accessibilityPackages;
      try {
         AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
         List<AccessibilityServiceInfo> services;
         // -1 is AccessibilityServiceInfo.FEEDBACK_ALL_MASK, so enabled services of every feedback
         // type are listed.
         if(accessibilityManager != null && (services = accessibilityManager.getEnabledAccessibilityServiceList(-1)) != null) {
            ArrayList packages = new ArrayList();

            for(AccessibilityServiceInfo info : services) {
               ResolveInfo resolveInfo = info.getResolveInfo();
               ServiceInfo serviceInfo;
               String packageName;
               // Services with no resolve info or service info are skipped rather than added as
               // null.
               if(resolveInfo != null && (serviceInfo = resolveInfo.serviceInfo) != null) {
                  packageName = serviceInfo.packageName;
               } else {
                  packageName = null;
               }

               if(packageName != null) {
                  packages.add(packageName);
               }
            }

            accessibilityPackages = L4.m_2.J(packages);
         } else {
            accessibilityPackages = null;
         }

         if(accessibilityPackages == null) {
            accessibilityPackages = adminPackages;
         }
      } catch (Exception e) {
         accessibilityPackages = adminPackages;
      }

      Set listenerPackages;
      try {
         listenerPackages = L1.K_2.a(context);
      } catch (Exception e) {
         listenerPackages = adminPackages;
      }

      try {
         DevicePolicyManager policyManager = context.getSystemService(DevicePolicyManager.class);
         if(policyManager != null) {
            List<ComponentName> activeAdmins = policyManager.getActiveAdmins();
            if(activeAdmins != null) {
               // The list is presized from activeAdmins. A package that owns several admin
               // components appears once per component here.
               ArrayList packages = new ArrayList(L4.o_2.i(activeAdmins));

               for(ComponentName name : activeAdmins) {
                  packages.add(name.getPackageName());
               }

               admins = L4.m_2.J(packages);
            }
         }

         // adminPackages is also the fallback used by the two lookups above, so it is replaced
         // only after both of those slots are already set.
         if(admins != null) {
            adminPackages = admins;
         }
      } catch (Exception e) {
      }

      return new SecurityProfile(accessibilityPackages, listenerPackages, adminPackages);
   }
}
