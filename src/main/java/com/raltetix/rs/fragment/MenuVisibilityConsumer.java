package com.raltetix.rs.fragment;

import com.raltetix.rs.view.MenuLayoutContainer;

import io.reactivex.functions.Consumer;

/** Shows or hides the drop-down menu with its animation. */
final class MenuVisibilityConsumer implements Consumer<Integer> {
    private final MenuLayoutContainer menuLayout;

    MenuVisibilityConsumer(MenuLayoutContainer menuLayout) {
        this.menuLayout = menuLayout;
    }

    @Override
    public void accept(Integer visibility) {
        menuLayout.setVisibilityWithAnimation(visibility);
    }
}
