import app.res.LayoutResources;
import app.resources.drawable.DrawableResources;

/**
 * Prints a few drawable and layout IDs as a caller of the library reads them.
 */
public final class PrintIds {
    /**
     * Reads the full drawable table in app.resources.drawable; the test checks that
     * app.res.DrawableResources gives the same numbers for names it shares.
     */
    public static void main(String[] args) {
        System.out.println("abc_ab_share_pack_mtrl_alpha = " + DrawableResources.abc_ab_share_pack_mtrl_alpha);
        System.out.println("design_password_eye = " + DrawableResources.design_password_eye);
        System.out.println("tooltip_frame_light = " + DrawableResources.tooltip_frame_light);
        System.out.println("abc_action_bar_title_item = " + LayoutResources.abc_action_bar_title_item);
        System.out.println("custom_dialog = " + LayoutResources.custom_dialog);
    }
}
