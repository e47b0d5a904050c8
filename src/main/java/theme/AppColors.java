/*
 * The palette under the name the status panel uses; same body as app.ui.theme.AppColors.
 */
package theme;

public class AppColors extends app.ui.theme.AppColors {
}
