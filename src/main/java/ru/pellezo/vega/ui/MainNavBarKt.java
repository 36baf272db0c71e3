/*
 * Builds a fixed list of five tabs once, at class load, and renders them as a Material navigation
 * bar driven by a NavController. Each tab gets an ImageVector that is read from a holder field and
 * built only when that field is still null. MainNavBar collects the controller's current
 * back-stack entry as state and reduces it to a destination route, which may be null. It then
 * hands that route and the controller to MainNavBarKt$MainNavBar$1, which draws one item per entry
 * of TABS. After the restart group closes, a restart lambda is registered so the bar can recompose
 * with the same nav, and restartMainNavBar is a public way back into MainNavBar. isMainRoute
 * reuses the same list to tell whether a route belongs to one of the tabs.
 */
package ru.pellezo.vega.ui;

import U.X_2;
import U.b1_2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import q0.t_2;

import w0.E_2;
import w0.h_2;
import w0.q_2;

public final class MainNavBarKt {
    /**
     * Filled only by the static initializer below, in the order chat, calendar, claude, memory,
     * settings. Both the bar items and isMainRoute iterate this list, so the on-screen item order
     * and the lookup order both follow it.
     */
    static final List<Tab> TABS;

    static {
        // Each icon is built on first use and cached in its holder field.
        ImageVector chatIcon = C2.u.a;
        // The holder fields for the five icons belong to four different classes (C2.u, B2.z_2,
        // android.support.v4.media.session.b_2 and A0.c_2). Each cache is filled and checked on
        // its own, and a non-null field skips its whole build block.
        if (chatIcon == null) {
            // Every icon builder gets the same 24-unit sizes and trailing arguments. Only this one
            // passes true as the eighth argument; the other four pass false.
            w0.d_2 builder = new w0.d_2("AutoMirrored.Filled.Chat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            int fillType = E_2.a;
            long black = t_2.b;
            q0.O_2 fill = new q0.O_2(black);
            K4.m_2 path = new K4.m_2(2);
            path.k(20.0F, 2.0F);
            path.i(4.0F, 2.0F);
            path.f(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.i(2.0F, 22.0F);
            path.j(4.0F, -4.0F);
            path.h(14.0F);
            path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.i(22.0F, 4.0F);
            path.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.d();
            path.k(6.0F, 9.0F);
            path.h(12.0F);
            path.p(2.0F);
            path.i(6.0F, 11.0F);
            path.i(6.0F, 9.0F);
            path.d();
            path.k(14.0F, 14.0F);
            path.i(6.0F, 14.0F);
            path.p(-2.0F);
            path.h(8.0F);
            path.p(2.0F);
            path.d();
            path.k(18.0F, 8.0F);
            path.i(6.0F, 8.0F);
            path.i(6.0F, 6.0F);
            path.h(12.0F);
            path.p(2.0F);
            path.d();
            // The nodes gathered in path.f are added to the builder together with the fill.
            // builder.b() then yields the ImageVector, which is written back to the holder so
            // later loads reuse it.
            w0.d_2.a(builder, path.f, fill);
            chatIcon = builder.b();
            C2.u.a = chatIcon;
        }
        // Each Tab is built right after its icon block, so it receives either the cached vector or
        // the one just built, never the null read from an empty holder.
        Tab chatTab = new Tab("chat", "Чат", chatIcon);
        ImageVector calendarIcon = C2.u.b;
        if (calendarIcon == null) {
            w0.d_2 builder = new w0.d_2("Filled.CalendarMonth", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = E_2.a;
            long black = t_2.b;
            q0.O_2 fill = new q0.O_2(black);
            K4.m_2 path = new K4.m_2(2);
            path.k(19.0F, 4.0F);
            path.h(-1.0F);
            path.o(2.0F);
            path.h(-2.0F);
            path.p(2.0F);
            path.g(8.0F);
            path.o(2.0F);
            path.g(6.0F);
            path.p(2.0F);
            path.g(5.0F);
            path.e(3.89F, 4.0F, 3.01F, 4.9F, 3.01F, 6.0F);
            path.i(3.0F, 20.0F);
            path.f(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
            path.h(14.0F);
            path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.o(6.0F);
            path.e(21.0F, 4.9F, 20.1F, 4.0F, 19.0F, 4.0F);
            path.d();
            path.k(19.0F, 20.0F);
            path.g(5.0F);
            path.o(10.0F);
            path.h(14.0F);
            path.o(20.0F);
            path.d();
            path.k(9.0F, 14.0F);
            path.g(7.0F);
            path.p(-2.0F);
            path.h(2.0F);
            path.o(14.0F);
            path.d();
            path.k(13.0F, 14.0F);
            path.h(-2.0F);
            path.p(-2.0F);
            path.h(2.0F);
            path.o(14.0F);
            path.d();
            path.k(17.0F, 14.0F);
            path.h(-2.0F);
            path.p(-2.0F);
            path.h(2.0F);
            path.o(14.0F);
            path.d();
            path.k(9.0F, 18.0F);
            path.g(7.0F);
            path.p(-2.0F);
            path.h(2.0F);
            path.o(18.0F);
            path.d();
            path.k(13.0F, 18.0F);
            path.h(-2.0F);
            path.p(-2.0F);
            path.h(2.0F);
            path.o(18.0F);
            path.d();
            path.k(17.0F, 18.0F);
            path.h(-2.0F);
            path.p(-2.0F);
            path.h(2.0F);
            path.o(18.0F);
            path.d();
            w0.d_2.a(builder, path.f, fill);
            calendarIcon = builder.b();
            C2.u.b = calendarIcon;
        }
        Tab calendarTab = new Tab("calendar", "Календарь", calendarIcon);
        // Unlike the other holders, this field is named c_3 and belongs to B2.z_2. The route
        // "claude" below is paired with this vector.
        ImageVector terminalIcon = B2.z_2.c_3;
        if (terminalIcon == null) {
            w0.d_2 builder = new w0.d_2("Filled.Terminal", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = E_2.a;
            long black = t_2.b;
            q0.O_2 fill = new q0.O_2(black);
            K4.m_2 path = new K4.m_2(2);
            path.k(20.0F, 4.0F);
            path.g(4.0F);
            path.e(2.89F, 4.0F, 2.0F, 4.9F, 2.0F, 6.0F);
            path.p(12.0F);
            path.f(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
            path.h(16.0F);
            path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.o(6.0F);
            path.e(22.0F, 4.9F, 21.11F, 4.0F, 20.0F, 4.0F);
            path.d();
            path.k(20.0F, 18.0F);
            path.g(4.0F);
            path.o(8.0F);
            path.h(16.0F);
            path.o(18.0F);
            path.d();
            path.k(18.0F, 17.0F);
            path.h(-6.0F);
            path.p(-2.0F);
            path.h(6.0F);
            path.o(17.0F);
            path.d();
            path.k(7.5F, 17.0F);
            path.j(-1.41F, -1.41F);
            path.i(8.67F, 13.0F);
            path.j(-2.59F, -2.59F);
            path.i(7.5F, 9.0F);
            path.j(4.0F, 4.0F);
            path.i(7.5F, 17.0F);
            path.d();
            w0.d_2.a(builder, path.f, fill);
            terminalIcon = builder.b();
            B2.z_2.c_3 = terminalIcon;
        }
        Tab claudeTab = new Tab("claude", "Клод", terminalIcon);
        // The block below is the only one in this class that adds two paths to one builder.
        ImageVector psychologyIcon = android.support.v4.media.session.b_2.a_3;
        if (psychologyIcon == null) {
            w0.d_2 builder = new w0.d_2("Filled.Psychology", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = E_2.a;
            long black = t_2.b;
            q0.O_2 fill = new q0.O_2(black);
            // The first path's nodes are placed straight into a list sized 32, not recorded
            // through a K4.m_2. That list is added with its own fill before the second path is
            // started.
            ArrayList dotPath = new ArrayList<>(32);
            dotPath.add(new w0.l_2(13.0F, 8.57F));
            dotPath.add(new q_2(-0.79F, 0.0F, -1.43F, 0.64F, -1.43F, 1.43F));
            dotPath.add(new w0.v_2(0.64F, 1.43F, 1.43F, 1.43F));
            dotPath.add(new w0.v_2(1.43F, -0.64F, 1.43F, -1.43F));
            dotPath.add(new w0.n_2(13.79F, 8.57F, 13.0F, 8.57F));
            dotPath.add(h_2.c);
            w0.d_2.a(builder, dotPath, fill);
            // A second fill object is made from the same colour value. Each of the two w0.d_2.a
            // calls gets its own fill, and the order of those calls sets the order of the paths in
            // the vector.
            q0.O_2 headFill = new q0.O_2(black);
            K4.m_2 path = new K4.m_2(2);
            path.k(13.0F, 3.0F);
            path.e(9.25F, 3.0F, 6.2F, 5.94F, 6.02F, 9.64F);
            path.i(4.1F, 12.2F);
            path.e(3.85F, 12.53F, 4.09F, 13.0F, 4.5F, 13.0F);
            path.g(6.0F);
            path.p(3.0F);
            path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.h(1.0F);
            path.p(3.0F);
            path.h(7.0F);
            path.p(-4.68F);
            path.f(2.36F, -1.12F, 4.0F, -3.53F, 4.0F, -6.32F);
            path.e(20.0F, 6.13F, 16.87F, 3.0F, 13.0F, 3.0F);
            path.d();
            path.k(16.0F, 10.0F);
            path.f(0.0F, 0.13F, -0.01F, 0.26F, -0.02F, 0.39F);
            path.j(0.83F, 0.66F);
            path.f(0.08F, 0.06F, 0.1F, 0.16F, 0.05F, 0.25F);
            path.j(-0.8F, 1.39F);
            path.f(-0.05F, 0.09F, -0.16F, 0.12F, -0.24F, 0.09F);
            path.j(-0.99F, -0.4F);
            path.f(-0.21F, 0.16F, -0.43F, 0.29F, -0.67F, 0.39F);
            path.i(14.0F, 13.83F);
            path.f(-0.01F, 0.1F, -0.1F, 0.17F, -0.2F, 0.17F);
            path.h(-1.6F);
            path.f(-0.1F, 0.0F, -0.18F, -0.07F, -0.2F, -0.17F);
            path.j(-0.15F, -1.06F);
            path.f(-0.25F, -0.1F, -0.47F, -0.23F, -0.68F, -0.39F);
            path.j(-0.99F, 0.4F);
            path.f(-0.09F, 0.03F, -0.2F, 0.0F, -0.25F, -0.09F);
            path.j(-0.8F, -1.39F);
            path.f(-0.05F, -0.08F, -0.03F, -0.19F, 0.05F, -0.25F);
            path.j(0.84F, -0.66F);
            path.e(10.01F, 10.26F, 10.0F, 10.13F, 10.0F, 10.0F);
            path.f(0.0F, -0.13F, 0.02F, -0.27F, 0.04F, -0.39F);
            path.i(9.19F, 8.95F);
            path.f(-0.08F, -0.06F, -0.1F, -0.16F, -0.05F, -0.26F);
            path.j(0.8F, -1.38F);
            path.f(0.05F, -0.09F, 0.15F, -0.12F, 0.24F, -0.09F);
            path.j(1.0F, 0.4F);
            path.f(0.2F, -0.15F, 0.43F, -0.29F, 0.67F, -0.39F);
            path.j(0.15F, -1.06F);
            path.e(12.02F, 6.07F, 12.1F, 6.0F, 12.2F, 6.0F);
            path.h(1.6F);
            path.f(0.1F, 0.0F, 0.18F, 0.07F, 0.2F, 0.17F);
            path.j(0.15F, 1.06F);
            path.f(0.24F, 0.1F, 0.46F, 0.23F, 0.67F, 0.39F);
            path.j(1.0F, -0.4F);
            path.f(0.09F, -0.03F, 0.2F, 0.0F, 0.24F, 0.09F);
            path.j(0.8F, 1.38F);
            path.f(0.05F, 0.09F, 0.03F, 0.2F, -0.05F, 0.26F);
            path.j(-0.85F, 0.66F);
            path.e(15.99F, 9.73F, 16.0F, 9.86F, 16.0F, 10.0F);
            path.d();
            // The second path is added after dotPath, so it follows the first in the finished
            // vector.
            w0.d_2.a(builder, path.f, headFill);
            psychologyIcon = builder.b();
            android.support.v4.media.session.b_2.a_3 = psychologyIcon;
        }
        Tab memoryTab = new Tab("memory", "Память", psychologyIcon);
        ImageVector settingsIcon = A0.c_2.b;
        if (settingsIcon == null) {
            w0.d_2 builder = new w0.d_2("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = E_2.a;
            long black = t_2.b;
            q0.O_2 fill = new q0.O_2(black);
            K4.m_2 path = new K4.m_2(2);
            path.k(19.14F, 12.94F);
            path.f(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
            path.f(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
            path.j(2.03F, -1.58F);
            path.f(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
            path.j(-1.92F, -3.32F);
            path.f(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
            path.j(-2.39F, 0.96F);
            path.f(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
            path.i(14.4F, 2.81F);
            path.f(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
            path.h(-3.84F);
            path.f(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
            path.i(9.25F, 5.35F);
            path.e(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
            path.i(5.24F, 5.33F);
            path.f(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
            path.i(2.74F, 8.87F);
            path.e(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
            path.j(2.03F, 1.58F);
            path.e(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
            path.l(0.02F, 0.64F, 0.07F, 0.94F);
            path.j(-2.03F, 1.58F);
            path.f(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
            path.j(1.92F, 3.32F);
            path.f(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
            path.j(2.39F, -0.96F);
            path.f(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
            path.j(0.36F, 2.54F);
            path.f(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
            path.h(3.84F);
            path.f(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
            path.j(0.36F, -2.54F);
            path.f(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
            path.j(2.39F, 0.96F);
            path.f(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
            path.j(1.92F, -3.32F);
            path.f(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
            path.i(19.14F, 12.94F);
            path.d();
            path.k(12.0F, 15.6F);
            path.f(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
            path.l(1.62F, -3.6F, 3.6F, -3.6F);
            path.l(3.6F, 1.62F, 3.6F, 3.6F);
            // The list is read from path.f before the last node is appended. Because it is the
            // same list object, the extra w0.n_2 node lands in the path itself, after the
            // preceding commands and before path.d().
            ArrayList nodes = path.f;
            nodes.add(new w0.n_2(13.98F, 15.6F, 12.0F, 15.6F));
            path.d();
            w0.d_2.a(builder, nodes, fill);
            settingsIcon = builder.b();
            A0.c_2.b = settingsIcon;
        }
        // The settings tab is created inline, so it is the fifth and last element. Adding or
        // reordering tabs here changes the bar layout and the isMainRoute results together.
        TABS = kotlin.collections.CollectionsKt.listOf(new Tab[]{chatTab, calendarTab, claudeTab, memoryTab,
                new Tab("settings", "Настройки", settingsIcon)});
    }

    /**
     * Must run inside a composition: every call opens a restart group and closes it, whether the
     * body runs or is skipped. That pairing is why the skip branch does not return early.
     */
    public static final void MainNavBar(final NavController nav, Composer composer, final int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nav, "nav");
        // From here on the method works only with the composer returned by startRestartGroup. The
        // endRestartGroup call at the end must run on both branches to balance it.
        Composer $composer = composer.startRestartGroup(-628543229);
        // When the caller leaves nav's bits at 0, they are computed here: 4 if $composer.changedInstance(nav)
        // reports a change, 2 otherwise. Example: $changed 0 with nav unchanged gives $dirty 2.
        int $dirty = ($changed & 6) == 0 ? ($composer.changedInstance(nav) ? 4 : 2) | $changed : $changed;
        // The body is skipped only when nav is marked unchanged (2), bit 0 is clear and
        // $composer.getSkipping() is true. The scope below is registered either way.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // collectAsState starts from null, so before the flow's first emission the entry, and
            // with it the route, is null. Reading the State during composition means a new
            // back-stack entry makes this body recompose.
            NavBackStackEntry currentEntry = MainNavBar$lambda$1(androidx.compose.runtime.SnapshotStateKt.collectAsState(nav.getCurrentBackStackEntryFlow(), null, null, $composer, 48, 2));
            NavDestination destination;
            String route;
            // A route is extracted only when both the entry and its destination are present.
            // Otherwise route stays null. No tab route is null, so Intrinsics.areEqual(null,
            // "chat") and the other comparisons are false, and no item shows as selected.
            if (currentEntry != null && (destination = currentEntry.getDestination()) != null) {
                route = destination.getRoute();
            } else {
                route = null;
            }
            // Bar colours come from ColorScheme's background and onSurfaceVariant. The row content gets the route and
            // controller captured at this point.
            b1_2.a(null, X_2.background((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), X_2.onSurfaceVariant((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.0f, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(322146812, true, new MainNavBarKt$MainNavBar$1(route, nav), $composer, 54), $composer, 196608);
        }
        // The lambda given to scope.updateScope calls back into MainNavBar with the same nav and the
        // original $changed.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        // A restart lambda is registered only when endRestartGroup returns a scope. A null scope
        // leaves nothing to register.
        if (scope != null) {
            scope.updateScope(new RestartLambda($changed, 7, nav));
        }
    }

    /**
     * Unwraps the State created by collectAsState. Calling it during composition is the read that
     * subscribes this scope to back-stack changes.
     */
    private static final NavBackStackEntry MainNavBar$lambda$1(State currentEntry$delegate) {
        return (NavBackStackEntry) currentEntry$delegate.getValue();
    }

    /**
     * Adds bit 0 to the original $changed and passes the result through updateChangedFlags before
     * re-entering MainNavBar with the same controller.
     */
    private static final Unit MainNavBar$lambda$2(NavController $nav, int $changed, Composer composer, int $force) {
        MainNavBar($nav, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public bridge to the private restart body above. It passes its four arguments along
     * unchanged.
     */
    public static Unit restartMainNavBar(NavController $nav, int $changed, Composer composer, int $force) {
        return MainNavBar$lambda$2($nav, $changed, composer, $force);
    }

    /**
     * True only when some tab's route matches route according to Intrinsics.areEqual. An empty tab list gives
     * false.
     */
    public static final boolean isMainRoute(String route) {
        List<Tab> list = TABS;
        // Returns at once for an empty list without creating an iterator. TABS is always a List,
        // so the instanceof test is always true.
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        // Checks tabs in TABS order and stops at the first match. For example, "memory" matches
        // the fourth tab and returns true, while null or "profile" checks all five tabs and ends
        // at false.
        for (Tab tab : list) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(tab.getRoute(), route)) {
                return true;
            }
        }
        return false;
    }
}
