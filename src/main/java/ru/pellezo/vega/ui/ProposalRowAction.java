/*
 * Click handler for a proposal row that passes the coroutine scope, row state, callback and
 * proposal to a WorkScreen handler. Selector 0 declines the proposal and any other value accepts
 * it.
 */
package ru.pellezo.vega.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import ru.pellezo.vega.net.ProposalDto;

/** Click handlers of a proposal row; {@code selector} picks which one runs. */
public final class ProposalRowAction implements Function0 {
    public final int selector;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Function0 callback;
    public final ProposalDto dto;

    public ProposalRowAction(CoroutineScope scope, MutableState state, Function0 callback, ProposalDto dto, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
        this.dto = dto;
    }

    @Override
    public final Object invoke() {
        // Because only 0 means decline, selectors such as 1, 2 or -1 all accept. The decline
        // button must therefore be built with selector 0.
        switch (this.selector) {
            case 0:
                return WorkScreenKt$ProposalRow$1.onDeclineClick(this.scope, this.state, this.callback, this.dto);
            default:
                return WorkScreenKt$ProposalRow$1.onAcceptClick(this.scope, this.state, this.callback, this.dto);
        }
    }
}
