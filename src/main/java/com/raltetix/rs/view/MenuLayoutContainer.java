/*
 * Builds a drop-down menu inside a frame. A vertical inner layout with its own background is
 * pinned to the top right. It gets one inflated row per menu item, with a thin divider line
 * between rows. setMenu rebuilds the rows from a list of item models and subscribes to each row's
 * clicks. Those subscriptions are kept in one lazily created composite, which is cleared on
 * rebuild and on detach. setVisibilityWithAnimation plays the drop-down or rise-up animation on
 * the inner layout. It uses the clickable flag to mark the menu as open, so repeated requests do
 * not restart an animation.
 */
package com.raltetix.rs.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.internal.VoidToUnit;
import com.jakewharton.rxbinding2.view.RxView;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.reverse.ResourceProvider;
import com.raltetix.rs.viewmodel.layout.MenuItemViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MenuLayoutContainer extends FrameLayout {
    private HashMap viewCache;
    /**
     * Wraps this view's resources; used here only for the divider colour.
     */
    private final ResourceProvider res;
    /**
     * Yields the composite of row click subscriptions, built on first access; always read it
     * through getDisposables.
     */
    private final Lazy disposablesDelegate;
    /**
     * Inner layout that holds every row and divider; the show and hide animations run on it, not
     * on the frame.
     */
    private LinearLayout rootLayout;
    /**
     * Loaded once and reused for every show, as hideAnim is for every hide.
     */
    private final Animation showAnim;
    private final Animation hideAnim;

    public MenuLayoutContainer(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources resources = getResources();
        res = new ResourceProvider(resources);
        disposablesDelegate = LazyKt.lazy(CompositeDisposableFactory.INSTANCE);
        // Built with the same attrs and style as the frame, so attributes given to the container
        // also apply to the inner layout.
        LinearLayout layout = new LinearLayout(context, attrs, defStyleAttr);
        // -2 is WRAP_CONTENT in both directions, so the menu is only as large as its rows.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        // 53 = Gravity.TOP | Gravity.RIGHT
        params.gravity = 53;
        layout.setLayoutParams(params);
        // 1 is LinearLayout.VERTICAL, so rows and dividers stack top to bottom.
        layout.setOrientation(1);
        layout.setBackgroundResource(R.drawable.menu_bg);
        addView(layout);
        rootLayout = layout;
        showAnim = AnimationUtils.loadAnimation(context, R.anim.dropdown);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.riseup);
        // The listener is given this container; what happens when the rise-up animation ends is
        // decided there.
        animation.setAnimationListener(new HideAnimationListener(this));
        hideAnim = animation;
    }

    public MenuLayoutContainer(@NotNull Context context) {
        this(context, null, 0);
    }

    public MenuLayoutContainer(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Replaces the whole menu by removing old rows, disposing old click subscriptions, then adding
     * items in list order. Each element is cast to MenuItemViewModel, so any other type throws
     * ClassCastException. An empty list leaves the inner layout empty.
     */
    public final void setMenu(@NotNull List menuItems) {
        rootLayout.removeAllViews();
        getDisposables().clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int index = 0;
        for (Object item : menuItems) {
            int nextIndex = index + 1;
            MenuItemViewModel menuItem = (MenuItemViewModel) item;
            // Only the final element is marked last, and setLast writes into the model itself. For
            // three items getLastIndex is 2, so indexes 0 and 1 get a divider after them. The
            // inner layout then holds five children: row, line, row, line, row.
            menuItem.setLast(index == CollectionsKt.getLastIndex(menuItems));
            LinearLayout root = rootLayout;
            // The parent is passed so the row's layout params resolve, but it is not attached here
            // because it is added below after being filled.
            View view = inflater.inflate(R.layout.menu_item, rootLayout, false);
            // The row takes the item's own id, so the row can be found by the item's id.
            view.setId(menuItem.getId());
            int textId = menuItem.getTextResId();
            view.setContentDescription(view.getResources().getText(textId));
            view.setBackgroundResource(menuItem.getBackgroundResId());
            Observable clicks = RxView.clicks(view).map(VoidToUnit.INSTANCE);
            // Each click is mapped to Unit and handed, together with its item, to
            // MenuItemClickConsumer.
            Disposable disposable = clicks.subscribe(new MenuItemClickConsumer(this, menuItem));
            // Held until the container is detached or setMenu runs again, where clear() disposes
            // every item's click stream.
            getDisposables().add(disposable);
            ImageView icon = (ImageView) view.findViewById(R.id.menuIcon);
            // After lookup, the child ids are reset to -1 (View.NO_ID). Without this, every row
            // would leave another view carrying R.id.menuIcon and R.id.menuText in the container.
            icon.setId(-1);
            icon.setImageResource(menuItem.getIconResId());
            TextView text = (TextView) view.findViewById(R.id.menuText);
            text.setId(-1);
            text.setText(menuItem.getTextResId());
            root.addView(view);
            if (!menuItem.isLast()) {
                // divider line between items
                LinearLayout lineParent = rootLayout;
                Context context = getContext();
                View line = new View(context);
                // -1 is MATCH_PARENT, so the line is full width and 1 pixel tall.
                line.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
                line.setBackgroundColor(res.getMenuBottomLineColor());
                lineParent.addView(line);
            }
            index = nextIndex;
        }
    }

    @Override
    public final void setVisibility(int visibility) {
        // Every call keeps the inner layout's visibility equal to the frame's.
        super.setVisibility(visibility);
        rootLayout.setVisibility(visibility);
    }

    private void showMenu() {
        if (getVisibility() != 0) {
            setVisibility(0);
            setClickable(true);
            rootLayout.startAnimation(showAnim);
        }
    }

    private void hideMenu() {
        if (getVisibility() == 0 && isClickable()) {
            setClickable(false);
            rootLayout.startAnimation(hideAnim);
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear(), unlike dispose(), leaves the composite usable, so setMenu still works after the
        // view is reattached.
        getDisposables().clear();
    }

    private static LinearLayout createRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        LinearLayout layout = new LinearLayout(context, attrs, defStyleAttr);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        // 53 = Gravity.TOP | Gravity.RIGHT
        params.gravity = 53;
        layout.setLayoutParams(params);
        layout.setOrientation(1);
        layout.setBackgroundResource(R.drawable.menu_bg);
        return layout;
    }

    private final View inflateMenu(LayoutInflater inflater, ViewGroup root, MenuItemViewModel menuItem) {
        View view = inflater.inflate(R.layout.menu_item, root, false);
        view.setId(menuItem.getId());
        int textId = menuItem.getTextResId();
        view.setContentDescription(view.getResources().getText(textId));
        view.setBackgroundResource(menuItem.getBackgroundResId());
        Observable clicks = RxView.clicks(view).map(VoidToUnit.INSTANCE);
        Disposable disposable = clicks.subscribe(new MenuItemClickConsumer(this, menuItem));
        getDisposables().add(disposable);
        ImageView icon = (ImageView) view.findViewById(R.id.menuIcon);
        icon.setId(-1);
        icon.setImageResource(menuItem.getIconResId());
        TextView text = (TextView) view.findViewById(R.id.menuText);
        text.setId(-1);
        text.setText(menuItem.getTextResId());
        return view;
    }

    private final View createLine(Context context) {
        View view = new View(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
        view.setBackgroundColor(res.getMenuBottomLineColor());
        return view;
    }

    private static void setContentDescription(@NotNull View view, @StringRes int textId) {
        view.setContentDescription(view.getResources().getText(textId));
    }

    /**
     * Any value other than 0 (VISIBLE), such as INVISIBLE or GONE, takes the hide path, and that
     * value is never applied here. Hiding only starts when the menu is visible and clickable.
     * Clearing clickable marks a hide in progress, so a second hide is ignored. A show is also
     * ignored mid-hide, because visibility is still 0. Showing sets visible and clickable before
     * the drop-down starts.
     */
    public final void setVisibilityWithAnimation(int visibility) {
        if (visibility != 0) {
            if (getVisibility() == 0 && isClickable()) {
                setClickable(false);
                rootLayout.startAnimation(hideAnim);
            }
            return;
        }
        if (getVisibility() != 0) {
            setVisibility(0);
            setClickable(true);
            rootLayout.startAnimation(showAnim);
        }
    }

    private final CompositeDisposable getDisposables() {
        // The first call builds the composite through CompositeDisposableFactory; later calls
        // return the same instance.
        return (CompositeDisposable) disposablesDelegate.getValue();
    }

    private View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    private void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
