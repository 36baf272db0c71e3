/*
 * Supplies initial state for composables. invoke takes no argument and returns the factory result
 * chosen by selector: three chat-screen states, one connectors state, or nine settings states.
 */
package ru.pellezo.vega.ui;

import kotlin.jvm.functions.Function0;

/** Initial-state factories of several screens; {@code selector} picks which one runs. */
public final class SupplierDispatch implements Function0 {
    public final int selector;

    /**
     * The selector is stored without a range check, and the instance holds no other state. Two
     * instances with the same selector therefore return the same factory's result.
     */
    public SupplierDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ChatScreenKt.initialTextState();
            case 1:
                return ChatScreenKt.initialExpandedState();
            case 2:
                return ChatScreenKt.initialMenuState();
            case 3:
                return ConnectorsScreenKt.initialConnectorState();
            case 4:
                return SettingsScreenKt.initialUrlState();
            case 5:
                return SettingsScreenKt.initialTokenState();
            case 6:
                return SettingsScreenKt.initialModelState();
            case 7:
                return SettingsScreenKt.initialThemeState();
            case 8:
                return SettingsScreenKt.initialVoiceState();
            case 9:
                return SettingsScreenKt.initialNotifyState();
            case 10:
                return SettingsScreenKt.initialDialogState();
            case 11:
                return SettingsScreenKt.initialExportState();
            // Selector 12, and any value outside 0 to 11 including negatives, returns the initial
            // log state.
            default:
                return SettingsScreenKt.initialLogState();
        }
    }
}
