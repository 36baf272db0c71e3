package ru.pellezo.vega.ui;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A bar item's click handler: the tab click of MainNavBarKt$MainNavBar$1 for the route current when
 * it was built. id is the number the bar passes (3); it picks nothing.
 */
final class ClickLambda implements Function0<Unit> {
    private final String current;
    private final Tab tab;
    private final NavController nav;

    ClickLambda(String current, Tab tab, NavController nav, int id) {
        this.current = current;
        this.tab = tab;
        this.nav = nav;
    }

    @Override
    public Unit invoke() {
        return MainNavBarKt$MainNavBar$1.onTabClick(current, tab, nav);
    }
}
