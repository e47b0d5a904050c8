/*
 * One scam alert raised from a notification: the sending app's label, the link's domain (empty for
 * a classifier or prompt-injection alert), the score, the strongest link finding (or null) and the
 * scam categories the classifier named (empty for a link alert).
 */
package shield;

import apk.scan.LinkFinding;

import java.util.Set;

public final class ScamAlert {
    public final String appLabel;
    public final String domain;
    public final int score;
    public final LinkFinding finding;
    public final Set categories;

    public ScamAlert(String appLabel, String domain, int score, LinkFinding finding, Set categories) {
        this.appLabel = appLabel;
        this.domain = domain;
        this.score = score;
        this.finding = finding;
        this.categories = categories;
    }
}
