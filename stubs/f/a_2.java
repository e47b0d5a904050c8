package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The androidx.activity.result.contract.ActivityResultContracts classes the app uses, merged by R8
 * into one class with a kind tag (in name order): 0 OpenDocument, 1 OpenDocumentTree,
 * 2 RequestMultiplePermissions, 3 RequestPermission, 4 StartActivityForResult. Hands every call on
 * to the real contract of that kind.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2<I, O> extends ActivityResultContract<I, O> {
    private final ActivityResultContract real;

    public a_2(int kind) {
        switch (kind) {
            case 0:
                real = new ActivityResultContracts.OpenDocument();
                break;
            case 1:
                real = new ActivityResultContracts.OpenDocumentTree();
                break;
            case 2:
                real = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 3:
                real = new ActivityResultContracts.RequestPermission();
                break;
            default:
                real = new ActivityResultContracts.StartActivityForResult();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, I input) {
        return real.createIntent(context, input);
    }

    @Override
    public ActivityResultContract.SynchronousResult<O> getSynchronousResult(Context context, I input) {
        return real.getSynchronousResult(context, input);
    }

    @Override
    public O parseResult(int resultCode, Intent intent) {
        return (O) real.parseResult(resultCode, intent);
    }
}
