/*
 * Renders one main-menu entry in Compose. CreateMainMenuButtonView maps the button's icon type to
 * a drawable and maps the button itself to a localized string key. It then passes both, with the
 * click callback and the button as the row's tag, to MenuButtons.MenuButtonComponent. Change bits for the receiver, the
 * callback and this instance decide whether the body runs or the group is skipped. When a restart
 * scope exists, the same call is registered to run again on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainMenuViewsFactory {
    public static final int $stable = 0;
    public static final MainMenuViewsFactory INSTANCE = new MainMenuViewsFactory();

    public final void CreateMainMenuButtonView(final MainMenuButton $this$CreateMainMenuButtonView, final Function0<Unit> onClick, Composer $composer, final int $changed) {
        int iconRes;
        // getClass on each argument throws a NullPointerException when the receiver or callback is
        // null, before any composer group is opened.
        $this$CreateMainMenuButtonView.getClass();
        onClick.getClass();
        Composer $composer2 = $composer.startRestartGroup(-1669355256);
        // Each parameter owns a three-bit slot in the change flags. When the caller left a slot
        // undecided, 4 marks a changed value and 2 an unchanged one, so the receiver slot is
        // filled by comparing its ordinal.
        int $dirty = ($changed & 6) == 0 ? ($composer2.changed($this$CreateMainMenuButtonView.ordinal()) ? 4 : 2) | $changed : $changed;
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(this) ? 256 : 128;
        }
        // 147 masks the low bit plus the low "unchanged" bit of all three slots. The result equals
        // 146 only when every slot reports unchanged and the low bit is clear, so only then may
        // the body be skipped.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1669355256, $dirty, -1, "com.example.app.screens.mainmenu.main.view.MainMenuViewsFactory.CreateMainMenuButtonView (MainMenuViewsFactory.kt:16)");
            }
            MainMenuButton.IconType iconType = $this$CreateMainMenuButtonView.getIconType();
            // An icon type without a case here throws NoWhenBranchMatchedException before any label
            // is looked up or any button is emitted.
            switch (iconType) {
                case WALLET:
                    iconRes = Drawables.ic_menu_wallet;
                    break;
                case BETTING_HISTORY:
                    iconRes = Drawables.ic_menu_sportbets;
                    break;
                case PROMO:
                    iconRes = Drawables.ic_menu_promotions;
                    break;
                case VIP:
                    iconRes = Drawables.ic_menu_vip;
                    break;
                case LIVE_CHAT:
                    iconRes = Drawables.ic_menu_help_and_support;
                    break;
                case SETTINGS:
                    iconRes = Drawables.ic_menu_settings;
                    break;
                case TRANSACTIONS:
                    iconRes = Drawables.ic_menu_stats;
                    break;
                case ROCKET:
                    iconRes = Drawables.ic_menu_bonus;
                    break;
                case LOGOUT:
                    iconRes = Drawables.ic_menu_logout;
                    break;
                case CHECKLIST:
                    iconRes = Drawables.ic_menu_check_list;
                    break;
                case LEGAL:
                    iconRes = Drawables.ic_legal;
                    break;
                case TOURNAMENTS:
                    iconRes = LeaderboardIcons.ic_leaderboard;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // Changed flags for the receiver and this instance, as passed to getMainMenuButtonName
            int $changed2 = ($dirty & 0xe) | (($dirty >> 3) & 0x70);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1513367691, $changed2, -1, "com.example.app.screens.mainmenu.main.view.MainMenuViewsFactory.getMainMenuButtonName (MainMenuViewsFactory.kt:46)");
            }
            String key = null;
            // The label key follows the button constant itself, while the icon above followed the
            // button's icon type.
            switch ($this$CreateMainMenuButtonView) {
                case PROMOTIONS:
                    key = "promotions";
                    break;
                case TOURNAMENTS:
                    key = "tournament_main_page_title";
                    break;
                case LIVE_CHAT:
                    key = "support";
                    break;
                case ACCOUNT_BALANCE:
                    key = "wallet";
                    break;
                case ACCOUNT_SETTINGS:
                    key = "account_settings";
                    break;
                case TRANSACTION_HISTORY:
                    key = "transactions";
                    break;
                case CASINO_BETS:
                    key = "casino_bets_history";
                    break;
                case MY_BETTING_HISTORY:
                    key = "bets_history";
                    break;
                case LOGOUT:
                    key = "logout";
                    break;
                case LEGAL:
                    key = "apps_legal";
                    break;
                case MY_BONUS:
                    key = "bonuses";
                    break;
                case VIP:
                    key = "vip_club";
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // The key is resolved to display text through the current composer, with no format
            // arguments.
            String appString = AppStrings.getAppString(key, new Object[0], $composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The flags move the callback slot from bits 0x70 up to 0x1c00 and the receiver slot
            // from 0xe up to 0x70000, which are the fourth and sixth parameter slots of the button
            // component.
            MenuButtons.MenuButtonComponent(iconRes, appString, null, onClick, null, $this$CreateMainMenuButtonView, $composer2, (($dirty << 6) & 0x1c00) | (($dirty << 15) & 0x70000), 20);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the content emitted earlier for this group is kept as is.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the original arguments, so a later recomposition of just this
            // scope can rerun the call without its parent.
            endRestartGroup.updateScope((composer, changedFlags) -> CreateMainMenuButtonView$lambda$0(this, $this$CreateMainMenuButtonView, onClick, $changed, composer, changedFlags));
        }
    }

    private static final Unit CreateMainMenuButtonView$lambda$0(MainMenuViewsFactory this$0, MainMenuButton $this$CreateMainMenuButtonView, Function0<Unit> $onClick, int $changed, Composer $composer, int i) {
        // The low bit set by $changed | 1 reaches shouldExecute and makes the rerun execute the
        // body instead of skipping it.
        this$0.CreateMainMenuButtonView($this$CreateMainMenuButtonView, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
