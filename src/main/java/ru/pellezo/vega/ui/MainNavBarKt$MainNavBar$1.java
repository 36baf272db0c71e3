package ru.pellezo.vega.ui;

import U.S0_2;
import U.X_2;
import U.b1_2;

import W.r_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import q0.t_2;

/**
 * Row content of the bar: it creates one item per entry in TABS, in list order. An item is
 * selected when Intrinsics.areEqual matches the current route with the item's route.
 */
final class MainNavBarKt$MainNavBar$1 implements Function3 {
    final String current;
    final NavController nav;

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$NavigationBar, Composer composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$NavigationBar, "$this$NavigationBar");
        // Bits 1–2 describe the row scope. If the caller left them at 0, they become 4 when the
        // scope changed and 2 otherwise.
        if (($changed & 6) == 0) {
            $changed |= composer.changed($this$NavigationBar) ? 4 : 2;
        }
        // 19 is 0b10011 and 18 is 0b10010. The body is skipped only when bits 1 and 4 are set, bit
        // 0 is clear and composer.getSkipping() holds.
        if (($changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Iterable $this$forEach$iv = MainNavBarKt.TABS;
            String currentRoute = this.current;
            NavController nav = this.nav;
            for (Tab tab : (Iterable<Tab>) $this$forEach$iv) {
                boolean selectedTab = kotlin.jvm.internal.Intrinsics.areEqual(currentRoute, tab.getRoute());
                // This startReplaceGroup call is matched by the endReplaceGroup call below and
                // brackets the cached click handler for this item.
                composer.startReplaceGroup(1711909823);
                // `|` is used instead of `||` so all three checks run on every pass, whatever the
                // earlier ones return. The handler is rebuilt only if one of them reports a change
                // or the slot holds Composer.Empty.
                boolean invalid$iv = composer.changed(currentRoute) | composer.changed(tab) | composer.changedInstance(nav);
                Object value$iv = composer.rememberedValue();
                if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                    value$iv = new ClickLambda(currentRoute, tab, nav, 3);
                    composer.updateRememberedValue(value$iv);
                }
                Function0 onClick = (Function0) value$iv;
                composer.endReplaceGroup();
                Function2 iconContent = ComposableLambdaKt.rememberComposableLambda(677227001, true, new MainNavBarKt$MainNavBar$1$1$2(tab), composer, 54);
                Function2 labelContent = ComposableLambdaKt.rememberComposableLambda(-126996740, true, new MainNavBarKt$MainNavBar$1$1$3(tab), composer, 54);
                // Selected icon and text share ColorScheme's primary, the indicator uses
                // primaryContainer, and unselected icon and text share onSurfaceVariant. The disabled
                // colours start from t_2.h.
                long selectedIconColor = X_2.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                long selectedTextColor = X_2.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                long indicatorColor = X_2.primaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                long unselectedIconColor = X_2.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                long unselectedTextColor = X_2.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                long itemColor$iv = t_2.h;
                ColorScheme $this$getDefaultNavigationBarItemColors_u2dHn9SHc_u24default$iv = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
                S0_2 navigationBarItemColors$iv = S0_2.cached($this$getDefaultNavigationBarItemColors_u2dHn9SHc_u24default$iv);
                // Default item colours are built once per ColorScheme and cached in it (S0_2.cache),
                // so later items and later passes reuse them. The disabled defaults are the
                // unselected token colours passed through t_2.b with 0.38F.
                if (navigationBarItemColors$iv == null) {
                    float tokenSize$iv = r_2.a;
                    long iconColor$iv = X_2.c($this$getDefaultNavigationBarItemColors_u2dHn9SHc_u24default$iv, 15);
                    long textColor$iv = X_2.c($this$getDefaultNavigationBarItemColors_u2dHn9SHc_u24default$iv, 18);
                    long indicatorColor$iv = X_2.c($this$getDefaultNavigationBarItemColors_u2dHn9SHc_u24default$iv, 32);
                    int unselectedIconToken$iv = r_2.e;
                    long unselectedIconColor$iv = X_2.c($this$getDefaultNavigationBarItemColors_u2dHn9SHc_u24default$iv, unselectedIconToken$iv);
                    int unselectedTextToken$iv = r_2.f;
                    long unselectedTextColor$iv = X_2.c($this$getDefaultNavigationBarItemColors_u2dHn9SHc_u24default$iv, unselectedTextToken$iv);
                    long disabledIconColor$iv = t_2.b(0.38F, X_2.c($this$getDefaultNavigationBarItemColors_u2dHn9SHc_u24default$iv, unselectedIconToken$iv));
                    long disabledTextColor$iv = t_2.b(0.38F, X_2.c($this$getDefaultNavigationBarItemColors_u2dHn9SHc_u24default$iv, unselectedTextToken$iv));
                    navigationBarItemColors$iv = new S0_2(iconColor$iv, textColor$iv, indicatorColor$iv, unselectedIconColor$iv, unselectedTextColor$iv, disabledIconColor$iv, disabledTextColor$iv);
                    S0_2.cache($this$getDefaultNavigationBarItemColors_u2dHn9SHc_u24default$iv, navigationBarItemColors$iv);
                }
                // 16L marks an unspecified colour; those fall back to the cached defaults.
                if (selectedIconColor == 16L) {
                    selectedIconColor = navigationBarItemColors$iv.a;
                }
                if (selectedTextColor == 16L) {
                    selectedTextColor = navigationBarItemColors$iv.b;
                }
                if (indicatorColor == 16L) {
                    indicatorColor = navigationBarItemColors$iv.c;
                }
                if (unselectedIconColor == 16L) {
                    unselectedIconColor = navigationBarItemColors$iv.d;
                }
                if (unselectedTextColor == 16L) {
                    unselectedTextColor = navigationBarItemColors$iv.e;
                }
                // t_2.h replaces the disabled defaults unless it equals 16L.
                long disabledIconColor = itemColor$iv != 16L ? itemColor$iv : navigationBarItemColors$iv.f;
                long disabledTextColor = itemColor$iv != 16L ? itemColor$iv : navigationBarItemColors$iv.g;
                S0_2 itemColors = new S0_2(selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor);
                // ($changed & 14) forwards only the row scope's bits to the item.
                b1_2.b($this$NavigationBar, selectedTab, onClick, iconContent, null, false, labelContent, false, itemColors, null, composer, ($changed & 14) | 1575936);
            }
        }
    }

    public MainNavBarKt$MainNavBar$1(String str, NavController navController) {
        this.current = str;
        this.nav = navController;
    }

    public static Unit onTabClick(String $current, Tab $tab, NavController $nav) {
        return invoke$lambda$4$lambda$3$lambda$2($current, $tab, $nav);
    }

    /**
     * Clicking the tab that is already current does nothing. Any other tab navigates to its route
     * with the options built below.
     */
    private static final Unit invoke$lambda$4$lambda$3$lambda$2(final String $current, final Tab $tab, final NavController $nav) {
        if (!kotlin.jvm.internal.Intrinsics.areEqual($current, $tab.getRoute())) {
            final String route = $tab.getRoute();
            // navigate builds the options only after the configuring call below has filled its
            // builder.
            $nav.navigate(route, builder -> invoke$lambda$4$lambda$3$lambda$2$lambda$1($nav, builder));
        }
        return Unit.INSTANCE;
    }

    /**
     * Always sets launchSingleTop and restoreState to true and takes the pop-up target id from
     * NavGraph.Companion.findStartDestination($nav.getGraph()).getId(), so every tab switch uses the same target.
     */
    private static final Unit invoke$lambda$4$lambda$3$lambda$2$lambda$1(NavController $nav, NavOptionsBuilder navigate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        navigate.popUpTo(NavGraph.Companion.findStartDestination($nav.getGraph()).getId(),
                popUpToBuilder -> invoke$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0(popUpToBuilder));
        navigate.setLaunchSingleTop(true);
        navigate.setRestoreState(true);
        return Unit.INSTANCE;
    }

    /**
     * This is the only flag set in the popUpTo block (saveState), and popUpTo copies it into navigate.
     */
    private static final Unit invoke$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0(PopUpToBuilder popUpTo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
        popUpTo.setSaveState(true);
        return Unit.INSTANCE;
    }
}
