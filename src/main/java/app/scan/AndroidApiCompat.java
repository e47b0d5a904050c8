/*
 * Thin static wrappers that each forward to one Android platform call. They cover expediting a
 * job, setting and reading the text value of a view translation request or response, clearing
 * render effects on a view or render node, reading the top rounded screen corners from window
 * insets, and building ContentInfo payloads. None of them keep state or check their arguments, so
 * a null argument goes straight to the platform call.
 */
package app.scan;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class AndroidApiCompat {

    public static final void noOp() {
        // No operation
    }

    public static final void setJobExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static final void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue(ViewTranslationRequest.ID_TEXT, translationRequestValue);
    }

    public static final void clearViewRenderEffect(View view) {
        // Passing null removes any render effect currently applied instead of setting a new one.
        view.setRenderEffect(null);
    }

    public static final void clearNodeRenderEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }

    public static final RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        // Position 0 is the platform's top-left rounded-corner constant; the result is null when
        // the display reports no rounded corner there.
        return windowInsets.getRoundedCorner(0);
    }

    public static final RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        // Position 1 is the platform's top-right rounded-corner constant.
        return windowInsets.getRoundedCorner(1);
    }

    public static final ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }

    public static final ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static final void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static final void setContentFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static final void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static final TranslationResponseValue getTranslationText(ViewTranslationResponse viewTranslationResponse) {
        // Reads back the entry under the same ID_TEXT key that setTranslationText writes into
        // requests.
        return viewTranslationResponse.getValue(ViewTranslationRequest.ID_TEXT);
    }
}
