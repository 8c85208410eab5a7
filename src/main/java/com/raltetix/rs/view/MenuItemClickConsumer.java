package com.raltetix.rs.view;

import com.raltetix.rs.viewmodel.layout.MenuItemViewModel;

import io.reactivex.functions.Consumer;

/** A tap on a menu item runs its action and hides the menu. */
final class MenuItemClickConsumer implements Consumer<Object> {
    private final MenuLayoutContainer container;
    private final MenuItemViewModel item;

    MenuItemClickConsumer(MenuLayoutContainer container, MenuItemViewModel item) {
        this.container = container;
        this.item = item;
    }

    @Override
    public void accept(Object click) {
        item.getOnClick().invoke();
        container.setVisibilityWithAnimation(android.view.View.GONE);
    }
}
