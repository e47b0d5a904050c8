/*
 * Checked exception that carries a RemoteBundleError code and detail text; its message joins the
 * two with one space.
 */
package app.scan;

public final class ReportException extends Exception {
    public final RemoteBundleError errorCode;
    public final String detail;

    public ReportException(RemoteBundleError remoteBundleError, String detail) {
        super(remoteBundleError + " " + detail);
        Y4.i.e(detail, "detail");
        this.errorCode = remoteBundleError;
        this.detail = detail;
    }
}
