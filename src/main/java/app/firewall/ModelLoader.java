/*
 * Reads a text model into ScanStats. A four-field header supplies the feature count and two
 * doubles, and each later line that passes the g5.h_2.x check supplies one feature index and its
 * weight. The reader is closed on both the success path and the failure path, and the failure is
 * rethrown.
 */
package app.firewall;

import apk.scan.ScanStats;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;

public abstract class ModelLoader {
   public static ScanStats loadModel(InputStream stream) throws IOException {
      BufferedReader reader = new BufferedReader(new InputStreamReader(stream, g5.a_2.a));
      ScanStats model;

      try {
         String header = reader.readLine();
         if(header == null) {
            throw new IllegalStateException("empty model");
         }

         String trimmed = g5.h_2.K(header).toString();
         List fields = g5.h_2.D(trimmed, new char[0]);
         // Only a header with exactly four fields is accepted. Fields 1 to 3 become the feature
         // count and the two doubles given to ScanStats.
         if(fields.size() != 4 || !Intrinsics.areEqual(fields.get(0), "")) {
            throw new IllegalArgumentException("bad model header");
         }

         // A non-numeric count throws NumberFormatException.
         int featureCount = Integer.parseInt((String)fields.get(1));
         HashMap weights = new HashMap();

         // remaining lines: "<index> <weight>"
         while(true) {
            String line = reader.readLine();
            if(line == null) {
               // The two header doubles are parsed only at end of input, so a bad value there
               // surfaces after every weight line has been read.
               model = new ScanStats(featureCount, Double.parseDouble((String)fields.get(2)), Double.parseDouble((String)fields.get(3)), weights);
               break;
            }

            if(!g5.h_2.x(line)) {
               int space = g5.h_2.u(line, ' ', 0, 6);
               String indexText = line.substring(0, space);
               Intrinsics.checkNotNullExpressionValue(indexText, "substring(...)");
               int index = Integer.parseInt(indexText);
               // Indices must lie in 0 to featureCount-1; with featureCount 3, index 3 throws.
               if(index < 0 || index >= featureCount) {
                  throw new IllegalArgumentException("index out of range");
               }

               Integer key = index;
               String valueText = line.substring(space + 1);
               Intrinsics.checkNotNullExpressionValue(valueText, "substring(...)");
               double value = Double.parseDouble(valueText);
               // A repeated index overwrites the earlier weight, since HashMap.put replaces the
               // value.
               weights.put(key, value);
            }
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            CloseableUtils.closeFinally(reader, e);
         }
      }

      reader.close();
      return model;
   }
}
