package ru.pellezo.vega

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import ru.pellezo.vega.ui.MainNavBarKt
import ru.pellezo.vega.ui.MemoryScreen

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                val nav = rememberNavController()
                val route = nav.currentBackStackEntryAsState().value?.destination?.route
                // MainNavBar is Java in its compiled form: it takes the composer and $changed itself.
                Scaffold(bottomBar = { if (MainNavBarKt.isMainRoute(route)) MainNavBarKt.MainNavBar(nav, currentComposer, 0) }) { inner ->
                    NavHost(nav, startDestination = "memory", modifier = Modifier.padding(inner)) {
                        composable("memory") { MemoryScreen(onBack = { nav.popBackStack() }) }
                    }
                }
            }
        }
    }
}
