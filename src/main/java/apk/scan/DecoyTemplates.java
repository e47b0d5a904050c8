/*
 * The decoy files DeferredTask2 id 3 writes: templates holds the display name of each decoy by
 * template index (the index DecoyFiles.decoyPaths pairs with a folder), and render builds the bait
 * content for that index. The content is drawn from a Random seeded with the given seed, so one
 * seed always gives the same text, and carries the install's decoy token.
 */
package apk.scan;

import collections.ListUtils;

import java.util.List;
import java.util.Random;

public abstract class DecoyTemplates {
    public static final List templates = ListUtils.listOf("passwords.txt", "wallet_backup.json", "accounts.csv", "recovery_codes.txt");

    public static final String render(int index, long seed, String token) {
        Random random = new Random(seed);
        StringBuilder builder = new StringBuilder();
        switch (index) {
            case 0:
                builder.append("# saved logins\n");
                for (int i = 0; i < 5; i++) {
                    builder.append("site").append(i + 1).append(".example  user").append(random.nextInt(10000))
                            .append("  ").append(hex(random, 10)).append('\n');
                }
                builder.append("ref ").append(token).append('\n');
                break;
            case 1:
                builder.append("{\"wallet\":\"").append(hex(random, 40)).append("\",\"key\":\"").append(hex(random, 64))
                        .append("\",\"id\":\"").append(token).append("\"}\n");
                break;
            case 2:
                builder.append("name,account,pin\n");
                for (int i = 0; i < 4; i++) {
                    builder.append("account").append(i + 1).append(',').append(1000000000L + (random.nextLong() & 0x7fffffffL))
                            .append(',').append(1000 + random.nextInt(9000)).append('\n');
                }
                builder.append("ref,").append(token).append(",0\n");
                break;
            default:
                builder.append("recovery codes\n");
                for (int i = 0; i < 8; i++) {
                    builder.append(hex(random, 4)).append('-').append(hex(random, 4)).append('\n');
                }
                builder.append(token).append('\n');
                break;
        }
        return builder.toString();
    }

    private static String hex(Random random, int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append("0123456789abcdef".charAt(random.nextInt(16)));
        }
        return builder.toString();
    }
}
