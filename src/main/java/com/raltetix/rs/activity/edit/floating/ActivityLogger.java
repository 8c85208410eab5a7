package com.raltetix.rs.activity.edit.floating;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raltetix.config.Settings2;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.overlay.FloatingViewBase;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.RemoteCallLog;

public final class ActivityLogger
  extends FloatingViewBase
{
  /**
   * The constants below match the 5 px and 200 ms literals used by FloatingTouchListener for its
   * tap test.
   */
  private static final String TAG = "FloatingView";
  private static final int TAP_SLOP = 5;
  private static final int TAP_TIMEOUT = 200;
  static Handler alphaHandler = new AlphaHandler();
  static ImageView animIcon;
  static Handler animationHandler = new AnimationHandler();
  private static View.OnClickListener clickListener = new FloatingMenuListener();
  static boolean atLeft;
  static float downRawX;
  static float downRawY;
  static ViewGroup floatingView;
  /**
   * Stays -1 until updateInitialPosition runs inside createView.
   */
  private static int initialX = -1;
  private static int initialY = -1;
  static LinearLayout leftLayout;
  private static Handler lockHandler = new LockHandler();
  private static LinearLayout mainLayout;
  static ImageView mainIcon;
  /**
   * Stays -1 until updateLimits runs on the first touch-down, and snapToEdge reads it.
   */
  static int maxX = -1;
  static int maxY = -1;
  static Handler moveHandler = new MoveHandler();
  static Context savedContext;
  static Handler positionHandler = new PositionHandler();
  protected Handler handler = new FloatingMenuHandler(this);
  private static View.OnTouchListener touchListener = new FloatingTouchListener();
  static long touchDownTime = 0L;
  static WindowManager windowManager;
  /**
   * Replaced by each createLayoutParams call, so dragging and snapping always work on the most
   * recently created params.
   */
  static WindowManager.LayoutParams layoutParams;
  static LinearLayout rightLayout;
  static ImageView leftArrow;
  static ImageView lockButton2;
  static ImageView lockButton;
  static int startX;
  static int startY;
  static ImageView rightArrow;
  
  public ActivityLogger(Context context)
  {
    super(context);
    
    savedContext = context;
    // All view fields are static and shared between instances, so the previous instance's view is
    // dropped and cleared to let createView build a fresh one.
    if ((viewManager != null) && (floatingView != null)) {
      viewManager.removeView(floatingView);
    }
    floatingView = null;
    windowManager = null;
    
    createView();
    pointDrawable = AppContext.getContext().getDrawable(R.drawable.mouse_cursor_point);
    clickDrawable = AppContext.getContext().getDrawable(R.drawable.click01);
    leftDrawable = AppContext.getContext().getDrawable(R.drawable.mouse_cursor_left);
    rightDrawable = AppContext.getContext().getDrawable(R.drawable.mouse_cursor_right);
    upDrawable = AppContext.getContext().getDrawable(R.drawable.mouse_cursor_up);
    downDrawable = AppContext.getContext().getDrawable(R.drawable.mouse_cursor_down);
  }
  
  private static WindowManager.LayoutParams createLayoutParams()
  {
    // Overlay window type (application overlay from API 26 on), not focusable, keeps the screen on
    layoutParams = new WindowManager.LayoutParams(-2, -2, Build.VERSION.SDK_INT >= 26 ? 2038 : 2002, 136, -3);
    
    layoutParams.gravity = 51;
    return layoutParams;
  }
  
  private void loadDrawables()
  {
    pointDrawable = AppContext.getContext().getDrawable(R.drawable.mouse_cursor_point);
    clickDrawable = AppContext.getContext().getDrawable(R.drawable.click01);
    leftDrawable = AppContext.getContext().getDrawable(R.drawable.mouse_cursor_left);
    rightDrawable = AppContext.getContext().getDrawable(R.drawable.mouse_cursor_right);
    upDrawable = AppContext.getContext().getDrawable(R.drawable.mouse_cursor_up);
    downDrawable = AppContext.getContext().getDrawable(R.drawable.mouse_cursor_down);
  }
  
  private static ViewGroup obtainFloatingView()
  {
    createView();
    return floatingView;
  }
  
  private static void setLockProve(boolean lockState)
  {
    if (lockState)
    {
      mainIcon.setBackgroundResource(R.drawable.icon_background_main_lock_selector);
      lockButton.setBackgroundResource(R.drawable.icon_background_unlock_selector);
      lockButton2.setBackgroundResource(R.drawable.icon_background_unlock_selector);
    }
    else
    {
      mainIcon.setBackgroundResource(R.drawable.icon_background_main_selector);
      lockButton.setBackgroundResource(R.drawable.icon_background_lock_selector);
      lockButton2.setBackgroundResource(R.drawable.icon_background_lock_selector);
    }
  }
  
  @Override
  protected final boolean attach()
  {
    // Returns false until createView has obtained a window manager, and re-adds a view only when
    // it is not already on screen.
    if ((viewManager == null) || (windowManager == null)) {
      return false;
    }
    createView();
    if (floatingView.getParent() == null) {
      windowManager.addView(obtainFloatingView(), createLayoutParams());
    }
    if (!getPointView().isShown()) {
      viewManager.addView(getPointView(), getPointParams());
    }
    return true;
  }
  
  static void createView()
  {
    // Builds the view only once, so the listeners and view fields are bound a single time until
    // the view is cleared.
    if (floatingView != null) {
      return;
    }
    LayoutInflater layoutInflater = (LayoutInflater)savedContext
      .getApplicationContext()
      .getSystemService("layout_inflater");
    floatingView = ((ViewGroup)layoutInflater.inflate(R.layout.floating, null));
    
    WindowManager.LayoutParams params = createLayoutParams();
    
    windowManager = ((WindowManager)savedContext.getSystemService("window"));
    windowManager.addView(floatingView, params);
    
    floatingView.findViewById(R.id.floating_main).setOnClickListener(clickListener);
    floatingView.findViewById(R.id.floating_main).setOnTouchListener(touchListener);
    
    floatingView.findViewById(R.id.sub_callbtn).setOnClickListener(clickListener);
    floatingView.findViewById(R.id.sub_voice_chat).setOnClickListener(clickListener);
    floatingView.findViewById(R.id.sub_chatbtn).setOnClickListener(clickListener);
    floatingView.findViewById(R.id.sub_exitbtn).setOnClickListener(clickListener);
    
    floatingView.findViewById(R.id.sub_callbtn2).setOnClickListener(clickListener);
    floatingView.findViewById(R.id.sub_voice_chat2).setOnClickListener(clickListener);
    floatingView.findViewById(R.id.sub_chatbtn2).setOnClickListener(clickListener);
    floatingView.findViewById(R.id.sub_exitbtn2).setOnClickListener(clickListener);
    
    leftArrow = ((ImageView)floatingView.findViewById(R.id.floating_left_arrow));
    rightArrow = ((ImageView)floatingView.findViewById(R.id.floating_right_arrow));
    
    lockButton = ((ImageView)floatingView.findViewById(R.id.sub_lockbtn));
    lockButton.setOnClickListener(clickListener);
    lockButton2 = ((ImageView)floatingView.findViewById(R.id.sub_lockbtn2));
    lockButton2.setOnClickListener(clickListener);
    
    leftLayout = ((LinearLayout)floatingView.findViewById(R.id.floating_left));
    rightLayout = ((LinearLayout)floatingView.findViewById(R.id.floating_right));
    
    mainLayout = ((LinearLayout)floatingView.findViewById(R.id.floating));
    
    mainIcon = ((ImageView)floatingView.findViewById(R.id.floating_main));
    animIcon = ((ImageView)floatingView.findViewById(R.id.floating_ani));
    
    // Sizes read as 0 before the first layout pass, so a 1080×1920 display places the view at x
    // 1080, y 1920/5 = 384.
    updateInitialPosition();
    layoutParams.x = initialX;
    layoutParams.y = (initialY / 5);
    atLeft = false;
    // When the lock is restricted, the idle animation is not started and both lock buttons are
    // hidden.
    if (!ServiceBinder.isLockRestricted()) {
      animationHandler.sendEmptyMessage(0);
    }
    windowManager.updateViewLayout(obtainFloatingView(), layoutParams);
    if (ServiceBinder.isLockRestricted())
    {
      lockButton.setVisibility(View.GONE);
      lockButton2.setVisibility(View.GONE);
    }
  }
  
  /**
   * Snaps to the nearer side, using the maxX set on touch-down. With maxX 1000, x 600 goes right
   * to 1000 and x 400 goes left to 0. At or past maxX, the arrows and layout are refreshed without
   * animating.
   */
  static void snapToEdge()
  {
    if (layoutParams.x > maxX / 2)
    {
      atLeft = false;
      if (layoutParams.x >= maxX) {
        positionHandler.sendEmptyMessage(0);
      } else {
        animateTo(layoutParams.x, maxX);
      }
    }
    else
    {
      atLeft = true;
      animateTo(layoutParams.x, 0);
    }
  }
  
  static void animateTo(int fromX, int toX)
  {
    // PositionAnimator takes the target first and the origin second.
    new PositionAnimator(toX, fromX).start();
  }
  
  /**
   * The menu opens on the side away from the edge it sits on. Opening sets full opacity and
   * collapsing sets 70. The drawing cache stays off while visibility changes.
   */
  public static void toggleMenu()
  {
    floatingView.setDrawingCacheEnabled(false);
    if (atLeft)
    {
      if (rightLayout.isShown())
      {
        leftLayout.setVisibility(View.GONE);
        rightLayout.setVisibility(View.GONE);
      }
      else
      {
        Animation openAnimation;
        if (leftLayout.isShown())
        {
          rightLayout.setVisibility(View.GONE);
          leftLayout.setVisibility(View.GONE);
          
          rightArrow.setVisibility(View.VISIBLE);
          leftArrow.setVisibility(View.GONE);
          
          alphaHandler.sendEmptyMessage(70);
          
          animateTo(layoutParams.x, 0);
        }
        else
        {
          openAnimation = AnimationUtils.loadAnimation(savedContext, R.anim.left_open);
          alphaHandler.sendEmptyMessage(100);
          leftLayout.setVisibility(View.VISIBLE);
          
          rightArrow.setVisibility(View.GONE);
          leftArrow.setVisibility(View.VISIBLE);
          
          mainLayout.setAnimation(openAnimation);
        }
      }
    }
    else if (leftLayout.isShown())
    {
      leftLayout.setVisibility(View.GONE);
      rightLayout.setVisibility(View.GONE);
      
      animateTo(layoutParams.x, initialX);
    }
    else if (rightLayout.isShown())
    {
      leftLayout.setVisibility(View.GONE);
      rightLayout.setVisibility(View.GONE);
      
      rightArrow.setVisibility(View.GONE);
      leftArrow.setVisibility(View.VISIBLE);
      
      alphaHandler.sendEmptyMessage(70);
    }
    else
    {
      alphaHandler.sendEmptyMessage(100);
      rightLayout.setVisibility(View.VISIBLE);
      
      rightArrow.setVisibility(View.VISIBLE);
      leftArrow.setVisibility(View.GONE);
    }
    floatingView.setDrawingCacheEnabled(true);
  }
  
  static int distance(int x1, int y1, int x2, int y2)
  {
    // Each squared term is truncated to int. For example, (0,0) to (3,4) gives 5.
    return (int)Math.sqrt((int)Math.pow(Math.abs(x2 - x1), 2.0D) + (int)Math.pow(Math.abs(y2 - y1), 2.0D));
  }
  
  /**
   * Message 1 means locked and 0 means unlocked. Icons are switched on lockHandler's thread.
   */
  public static void setLocked(boolean locked)
  {
    if (locked) {
      lockHandler.sendEmptyMessage(1);
    } else {
      lockHandler.sendEmptyMessage(0);
    }
  }
  
  private static void updateInitialPosition()
  {
    // Does nothing before the view exists. The x value is the largest left offset that keeps the
    // whole view on screen.
    if (floatingView == null) {
      return;
    }
    DisplayMetrics displayMetrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    
    initialX = (displayMetrics.widthPixels - floatingView.getWidth());
    initialY = (displayMetrics.heightPixels - mainIcon.getHeight());
  }
  
  static void updateLimits()
  {
    if (floatingView == null) {
      return;
    }
    // This is the same computation as updateInitialPosition, refreshed on every touch-down so that
    // snapping follows rotation or resizing.
    DisplayMetrics displayMetrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    
    maxX = (displayMetrics.widthPixels - floatingView.getWidth());
    maxY = (displayMetrics.heightPixels - mainIcon.getHeight());
  }
  
  @Override
  protected final void showRemoteClick()
  {
    if (android.os.Build.VERSION_CODES.JELLY_BEAN <= android.os.Build.VERSION.SDK_INT) {
      pointView.setBackgroundResource(R.drawable.mouse_point_animation);
    } else {
      pointView.setBackgroundDrawable(AppContext.context.getResources().getDrawable(R.drawable.mouse_point_animation));
    }
    AnimationDrawable pointAni = (AnimationDrawable)pointView.getBackground();
    pointAni.start();
    
    pointParams.x = pointX;
    pointParams.y = pointY;
    viewManager.updateViewLayout(pointView, pointParams);
    RemoteCallLog.info("FloatingView", "drawRemote_Click");
  }
  
  @Override
  protected final void clear()
  {
    super.clear();
    // Message 0 goes to this instance's FloatingMenuHandler after the base state is cleared.
    handler.sendEmptyMessage(0);
  }
  
  @Override
  public final void reset()
  {
    clear();
  }
  
  public static void emptyPublic() {}
  
  private static void emptyPrivate() {}
  
  public static void hide()
  {
    // Does nothing before createView has built the view.
    if (floatingView == null) {
      return;
    }
    floatingView.setVisibility(View.GONE);
  }
  
  public static void show()
  {
    if (floatingView == null) {
      return;
    }
    // Reapplies the saved lock state so the icons match it when the view reappears.
    setLocked(Settings2.screenLocked);
    floatingView.setVisibility(View.VISIBLE);
  }

  static boolean debug;
  private static final Handler mainHandler = new Handler(android.os.Looper.getMainLooper());
  private static final Runnable showRunnable = ActivityLogger::show;

  public static void setDebug(boolean enabled)
  {
    debug = enabled;
  }

  static void clearFloating()
  {
    floatingView = null;
    windowManager = null;
  }

  /**
   * Every click on the icon or its menu ends here: a tap on the icon opens the menu, a tap on an
   * open menu closes it.
   */
  static void hideMenu()
  {
    if (floatingView != null) {
      toggleMenu();
    }
  }

  /** A popup is coming up over the overlay: the overlay steps aside until startRemoveTimeout. */
  public static void setupFloating()
  {
    mainHandler.removeCallbacks(showRunnable);
    hide();
  }

  /** The popup has gone: the overlay comes back after a short delay. */
  public static void startRemoveTimeout()
  {
    mainHandler.removeCallbacks(showRunnable);
    mainHandler.postDelayed(showRunnable, 500L);
  }

  /** The chat screen is in front: the overlay is hidden while it shows. */
  public static void onChatResume()
  {
    mainHandler.removeCallbacks(showRunnable);
    hide();
  }

  public static void onChatStop()
  {
    show();
  }
}
