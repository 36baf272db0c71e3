/*
 * Holds the NavController and the changed flags given at construction. When invoked with a
 * Composer and a force value, it passes all four to MainNavBarKt.restartMainNavBar and returns
 * that call's result.
 */
package ru.pellezo.vega.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainNavBar's restart block: composes the bar again with the same nav and the original $changed.
 * id is the number MainNavBar passes (7); it picks nothing.
 */
final class RestartLambda implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final NavController nav;

    RestartLambda(int changed, int id, NavController nav) {
        this.changed = changed;
        this.nav = nav;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        return MainNavBarKt.restartMainNavBar(nav, changed, composer, force);
    }
}
