/*
 * Hosts the whole app UI in one Compose navigation graph. onCreate picks the start route once,
 * from whether SettingsRepository holds a token. It then builds a themed Scaffold whose NavHost
 * maps each route string to a screen. Screens get callbacks that use the shared controller, either
 * popping the back stack or navigating to a route they supply. The bottom bar appears only while
 * the current route counts as a main route, and the theme follows the settings' dark-theme state.
 */
package ru.pellezo.vega

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import ru.pellezo.vega.ui.AttachmentsScreen
import ru.pellezo.vega.ui.CalendarScreen
import ru.pellezo.vega.ui.ClaudeScreen
import ru.pellezo.vega.ui.CleanupScreen
import ru.pellezo.vega.ui.ComputersScreen
import ru.pellezo.vega.ui.ConnectorsScreen
import ru.pellezo.vega.ui.ChatScreen
import ru.pellezo.vega.ui.DeleteAccountScreen
import ru.pellezo.vega.ui.HealthScreen
import ru.pellezo.vega.ui.ImproveScreen
import ru.pellezo.vega.ui.LinkConnectorScreen
import ru.pellezo.vega.ui.LoginScreen
import ru.pellezo.vega.ui.MailScreen
import ru.pellezo.vega.ui.MainNavBarKt
import ru.pellezo.vega.ui.MemoryScreen
import ru.pellezo.vega.ui.MySchoolScreen
import ru.pellezo.vega.ui.OnboardingScreen
import ru.pellezo.vega.ui.QrLinkScreen
import ru.pellezo.vega.ui.SettingsScreen
import ru.pellezo.vega.ui.WatchdogScreen
import ru.pellezo.vega.ui.WatchersScreen
import ru.pellezo.vega.ui.WorkScreen

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Без токена приложение открывается на входе.
        val start = if (VegaApp.instance.settings.token == null) "login" else "chat"
        setContent {
            // darkTheme is Compose state, so SettingsRepository.save flipping it recomposes this
            // theme without restarting the activity.
            MaterialTheme(colorScheme = if (VegaApp.instance.settings.darkTheme.value) darkColorScheme() else lightColorScheme()) {
                val nav = rememberNavController()
                // Shared by every screen with onBack; it drops the top entry and returns to
                // whichever route opened the screen.
                val back: () -> Unit = { nav.popBackStack() }
                // Null before the graph has a destination; collected as state so the bottom bar
                // reappears or hides as the route changes.
                val route = nav.currentBackStackEntryAsState().value?.destination?.route
                // MainNavBar is Java in its compiled form: it takes the composer and $changed itself.
                Scaffold(bottomBar = { if (MainNavBarKt.isMainRoute(route)) MainNavBarKt.MainNavBar(nav, currentComposer, 0) }) { inner ->
                    NavHost(nav, startDestination = start, modifier = Modifier.padding(inner)) {
                        composable("chat") { ChatScreen(onOpen = { nav.navigate(it) }) }
                        composable("memory") { MemoryScreen(onBack = back) }
                        composable("calendar") { CalendarScreen() }
                        composable("claude") { ClaudeScreen(onWatchdog = { nav.navigate("watchdog") }, onWatchers = { nav.navigate("watchers") }) }
                        composable("mail") { MailScreen(onBack = back) }
                        composable("delete_account") { DeleteAccountScreen(onBack = back) }
                        // popUpTo login inclusive removes the login entry, so pressing back on
                        // onboarding leaves the app instead of returning to login.
                        composable("login") { LoginScreen(onLoggedIn = { nav.navigate("onboarding") { popUpTo("login") { inclusive = true } } }) }
                        // Skipping onboarding drops it the same way, leaving chat at the bottom of
                        // the back stack.
                        composable("onboarding") { OnboardingScreen(onSkip = { nav.navigate("chat") { popUpTo("onboarding") { inclusive = true } } }) }
                        composable("settings") { SettingsScreen(onOpen = { nav.navigate(it) }) }
                        composable("myschool") { MySchoolScreen(onBack = back) }
                        composable("qr/{channel}/{title}") { e ->
                            val args = e.arguments!!
                            // The route pattern requires both path segments, so the arguments are
                            // present whenever this route matches; linking and going back both
                            // just pop.
                            QrLinkScreen(args.getString("channel")!!, args.getString("title")!!, onBack = back, onLinked = back)
                        }
                        composable("watchdog") { WatchdogScreen(onBack = back) }
                        composable("watchers") { WatchersScreen(onBack = back) }
                        composable("connectors") { ConnectorsScreen(onBack = back, onOpen = { nav.navigate(it) }) }
                        // onOpen pushes whatever route string the link screen passes, with no
                        // check here; a route missing from this graph makes navigate throw.
                        composable("link/{channel}") { e -> LinkConnectorScreen(e.arguments!!.getString("channel")!!, onBack = back, onOpen = { nav.navigate(it) }) }
                        composable("computers") { ComputersScreen(onBack = back) }
                        composable("cleanup") { CleanupScreen(onBack = back) }
                        composable("health") { HealthScreen() }
                        composable("improve") { ImproveScreen(onBack = back) }
                        composable("work") { WorkScreen(onBack = back) }
                        composable("attachments") { AttachmentsScreen(onBack = back) }
                    }
                }
            }
        }
    }
}
