package com.raltetix.rs.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import com.raltetix.rs.activity.raltetix.cn.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0007\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0012\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0018\u0010\u001a\u001a\u00020\u00152\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\u001cH\u0002J\u0018\u0010\u001a\u001a\u00020\u00152\u0006\u0010\u001b\u001a\u00020\u00072\u0006\u0010\u001d\u001a\u00020\u0007H\u0002J2\u0010\u001e\u001a\u00020\u000e2\u0006\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\u001f\u001a\u00020\u00072\u0006\u0010 \u001a\u00020\u0007H\u0002J2\u0010!\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\u001f\u001a\u00020\u00072\u0006\u0010 \u001a\u00020\u0007H\u0002J2\u0010\"\u001a\u00020#2\u0006\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\u001f\u001a\u00020\u00072\u0006\u0010 \u001a\u00020\u0007H\u0002J\u0018\u0010$\u001a\u00020\u00152\u0006\u0010%\u001a\u00020\u00072\u0006\u0010&\u001a\u00020\u0007H\u0014J\u0014\u0010'\u001a\u00020\u00152\f\u0010(\u001a\b\u0012\u0004\u0012\u00020\u00150\u0014J\u001a\u0010)\u001a\u00020\u00152\u0012\u0010(\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00150\u0017J\u0014\u0010*\u001a\u00020\u00152\f\u0010(\u001a\b\u0012\u0004\u0012\u00020\u00150\u0014J;\u0010+\u001a\u00020\u0015*\u00020\u000e2\b\b\u0001\u0010,\u001a\u00020\u00072\b\b\u0001\u0010-\u001a\u00020\u00072\b\b\u0001\u0010.\u001a\u00020\u00072\u000e\b\u0004\u0010/\u001a\b\u0012\u0004\u0012\u00020\u00150\u0014H\u0082\bJ\u0016\u00100\u001a\u00020\u0015*\u00020\u000e2\b\b\u0001\u00101\u001a\u00020\u0007H\u0002R\u001e\u0010\t\u001a\u0012\u0012\u0004\u0012\u00020\u000b0\nj\b\u0012\u0004\u0012\u00020\u000b`\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\r\u001a\u0012\u0012\u0004\u0012\u00020\u000e0\nj\b\u0012\u0004\u0012\u00020\u000e`\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\u0013\u001a\n\u0012\u0004\u0012\u00020\u0015\u0018\u00010\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\u0016\u001a\u0010\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u0015\u0018\u00010\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\u0015\u0018\u00010\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0019\u001a\u0012\u0012\u0004\u0012\u00020\u000b0\nj\b\u0012\u0004\u0012\u00020\u000b`\fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u00062\u00b2\u0006\n\u00103\u001a\u00020\u001cX\u008a\u0084\u0002\u00b2\u0006\n\u00104\u001a\u00020\u001cX\u008a\u0084\u0002\u00b2\u0006\n\u00105\u001a\u00020\u001cX\u008a\u0084\u0002",
   d2 = {"Lcom/raltetix/rs/view/KeypadLayout;", "Landroid/widget/LinearLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "horizontalSpaces", "Ljava/util/ArrayList;", "Landroid/view/View;", "Lkotlin/collections/ArrayList;", "keys", "Landroid/widget/Button;", "maxHeight", "maxKeySize", "maxSpaceSize", "maxWidth", "onDeleteKeyClickListener", "Lkotlin/Function0;", "", "onNumKeyClickListener", "Lkotlin/Function1;", "onOkKeyClickListener", "verticalSpaces", "applySize", "keySize", "", "spaceSize", "createKey", "width", "height", "createLine", "createSpace", "Landroid/widget/Space;", "onMeasure", "widthMeasureSpec", "heightMeasureSpec", "setOnDeleteKeyClickListener", "listener", "setOnNumKeyClickListener", "setOnOkKeyClickListener", "bind", "id", "iconId", "descriptionId", "onClick", "setContentDescription", "textId", "app_chinaRelease", "ratio", "spaceW", "spaceH"}
)
public final class KeypadLayout extends LinearLayout {
   private final int maxKeySize;
   private final int maxSpaceSize;
   private final int maxWidth;
   private final int maxHeight;
   private final ArrayList<Button> keys;
   private final ArrayList<View> horizontalSpaces;
   private final ArrayList<View> verticalSpaces;
   private Function1 onNumKeyClickListener;
   private Function0 onDeleteKeyClickListener;
   private Function0 onOkKeyClickListener;
   private HashMap viewCache;
   // References to the local delegated values used in onMeasure
   static final KProperty[] $$delegatedProperties;

   @JvmOverloads
   public KeypadLayout(@NotNull Context context) {
      this(context, null, 0, 6, null);
   }

   @JvmOverloads
   public KeypadLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   @JvmOverloads
   public KeypadLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.maxKeySize = context.getResources().getDimensionPixelSize(R.dimen.dp_conn_60);
      this.maxSpaceSize = context.getResources().getDimensionPixelSize(R.dimen.dp_conn_10);
      this.maxWidth = this.maxKeySize * 3 + this.maxSpaceSize * 2;
      this.maxHeight = this.maxKeySize * 4 + this.maxSpaceSize * 3;
      this.keys = new ArrayList<>();
      this.horizontalSpaces = new ArrayList<>();
      this.verticalSpaces = new ArrayList<>();
      this.setOrientation(1);
      this.setGravity(49);

      // Four rows of three keys, separated by spaces
      for(int row = 1; row <= 4; ++row) {
         LinearLayout line = new LinearLayout(context, attrs, defStyleAttr);
         line.setOrientation(0);
         LayoutParams lineParams = new LayoutParams(-2, -2);
         lineParams.gravity = 17;
         line.setLayoutParams(lineParams);
         int column = 1;

         while(true) {
            if (column > 3) {
               this.addView(line);
               if (row < 4) {
                  Space verticalSpace = createSpace(context, attrs, defStyleAttr, 0, this.maxSpaceSize);
                  this.verticalSpaces.add(verticalSpace);
                  this.addView(verticalSpace);
               }
               break;
            }

            Button button = new Button(context, attrs, defStyleAttr);
            button.setLayoutParams(new LayoutParams(this.maxKeySize, this.maxKeySize));
            this.keys.add(button);
            line.addView(button);
            if (column < 3) {
               Space horizontalSpace = createSpace(context, attrs, defStyleAttr, this.maxSpaceSize, 0);
               this.horizontalSpaces.add(horizontalSpace);
               line.addView(horizontalSpace);
            }

            ++column;
         }
      }

      Button numKey = this.keys.get(0);
      numKey.setId(R.id.keypadNum1);
      numKey.setBackgroundResource(R.drawable.boardkey_01);
      setContentDescription(numKey, R.string.number_1);
      numKey.setFocusable(true);
      numKey.setClickable(true);
      numKey.setOnClickListener(new KeypadDigit1Listener(this));
      numKey = this.keys.get(1);
      numKey.setId(R.id.keypadNum2);
      numKey.setBackgroundResource(R.drawable.boardkey_02);
      setContentDescription(numKey, R.string.number_2);
      numKey.setFocusable(true);
      numKey.setClickable(true);
      numKey.setOnClickListener(new KeypadDigit2Listener(this));
      numKey = this.keys.get(2);
      numKey.setId(R.id.keypadNum3);
      numKey.setBackgroundResource(R.drawable.boardkey_03);
      setContentDescription(numKey, R.string.number_3);
      numKey.setFocusable(true);
      numKey.setClickable(true);
      numKey.setOnClickListener(new KeypadDigit3Listener(this));
      numKey = this.keys.get(3);
      numKey.setId(R.id.keypadNum4);
      numKey.setBackgroundResource(R.drawable.boardkey_04);
      setContentDescription(numKey, R.string.number_4);
      numKey.setFocusable(true);
      numKey.setClickable(true);
      numKey.setOnClickListener(new KeypadDigit4Listener(this));
      numKey = this.keys.get(4);
      numKey.setId(R.id.keypadNum5);
      numKey.setBackgroundResource(R.drawable.boardkey_05);
      setContentDescription(numKey, R.string.number_5);
      numKey.setFocusable(true);
      numKey.setClickable(true);
      numKey.setOnClickListener(new KeypadDigit5Listener(this));
      numKey = this.keys.get(5);
      numKey.setId(R.id.keypadNum6);
      numKey.setBackgroundResource(R.drawable.boardkey_06);
      setContentDescription(numKey, R.string.number_6);
      numKey.setFocusable(true);
      numKey.setClickable(true);
      numKey.setOnClickListener(new KeypadDigit6Listener(this));
      numKey = this.keys.get(6);
      numKey.setId(R.id.keypadNum7);
      numKey.setBackgroundResource(R.drawable.boardkey_07);
      setContentDescription(numKey, R.string.number_7);
      numKey.setFocusable(true);
      numKey.setClickable(true);
      numKey.setOnClickListener(new KeypadDigit7Listener(this));
      numKey = this.keys.get(7);
      numKey.setId(R.id.keypadNum8);
      numKey.setBackgroundResource(R.drawable.boardkey_08);
      setContentDescription(numKey, R.string.number_8);
      numKey.setFocusable(true);
      numKey.setClickable(true);
      numKey.setOnClickListener(new Key8ClickListener(this));
      Button key = this.keys.get(8);
      key.setId(R.id.keypadNum9);
      key.setBackgroundResource(R.drawable.boardkey_09);
      setContentDescription(key, R.string.number_9);
      key.setFocusable(true);
      key.setClickable(true);
      key.setOnClickListener(new Key9ClickListener(this));
      Button deleteKey = this.keys.get(9);
      deleteKey.setId(R.id.keypadDelete);
      deleteKey.setBackgroundResource(R.drawable.boardkey_del);
      setContentDescription(deleteKey, R.string.desc_backspace);
      deleteKey.setFocusable(true);
      deleteKey.setClickable(true);
      deleteKey.setOnClickListener(new KeypadActionListener(this));
      key = this.keys.get(10);
      key.setId(R.id.keypadNum0);
      key.setBackgroundResource(R.drawable.boardkey_00);
      setContentDescription(key, R.string.number_0);
      key.setFocusable(true);
      key.setClickable(true);
      key.setOnClickListener(new KeypadDigit0Listener(this));
      key = this.keys.get(11);
      key.setId(R.id.keypadOk);
      key.setBackgroundResource(R.drawable.boardkey_ok);
      setContentDescription(key, R.string.desc_OK);
      key.setFocusable(true);
      key.setClickable(true);
      key.setOnClickListener(new KeypadSecondaryActionListener(this));
   }

   // Fills in the default attrs and defStyleAttr for the bits set in mask
   @JvmOverloads
   public KeypadLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   private static final Button createKey(Context context, AttributeSet attrs, int defStyleAttr, int width, int height) {
      Button button = new Button(context, attrs, defStyleAttr);
      LayoutParams params = new LayoutParams(width, height);
      button.setLayoutParams(params);
      return button;
   }

   private static final LinearLayout createLine(Context context, AttributeSet attrs, int defStyleAttr) {
      LinearLayout line = new LinearLayout(context, attrs, defStyleAttr);
      line.setOrientation(0);
      LayoutParams params = new LayoutParams(-2, -2);
      params.gravity = 17;
      line.setLayoutParams(params);
      return line;
   }

   private static final Space createSpace(Context context, AttributeSet attrs, int defStyleAttr, int width, int height) {
      Space space = new Space(context, attrs, defStyleAttr);
      LayoutParams params = new LayoutParams(width, height);
      space.setLayoutParams(params);
      return space;
   }

   private static void setContentDescription(@NotNull Button button, @StringRes int textId) {
      button.setContentDescription(button.getResources().getText(textId));
   }

   public static final int access$getMaxKeySize$p(KeypadLayout layout) {
      return layout.maxKeySize;
   }

   static int getMaxKeySize(KeypadLayout layout) {
      return layout.maxKeySize;
   }

   static int getMaxSpaceSize(KeypadLayout layout) {
      return layout.maxSpaceSize;
   }

   static Function1 getNumberClickListener(KeypadLayout layout) {
      return layout.onNumKeyClickListener;
   }

   public static final int access$getMaxSpaceSize$p(KeypadLayout layout) {
      return layout.maxSpaceSize;
   }

   private static void access$setContentDescription(@NotNull Button button, @StringRes int textId) {
      setContentDescription(button, textId);
   }

   @Nullable
   public static final Function1 getOnNumKeyClickListener$p(KeypadLayout layout) {
      return layout.onNumKeyClickListener;
   }

   private static void setOnNumKeyClickListener$p(KeypadLayout layout, @Nullable Function1 listener) {
      layout.onNumKeyClickListener = listener;
   }

   @Nullable
   public static final Function0 getOnDeleteKeyClickListener$p(KeypadLayout layout) {
      return layout.onDeleteKeyClickListener;
   }

   private static void setOnDeleteKeyClickListener$p(KeypadLayout layout, @Nullable Function0 listener) {
      layout.onDeleteKeyClickListener = listener;
   }

   @Nullable
   public static final Function0 getOnOkKeyClickListener$p(KeypadLayout layout) {
      return layout.onOkKeyClickListener;
   }

   private static void setOnOkKeyClickListener$p(KeypadLayout layout, @Nullable Function0 listener) {
      layout.onOkKeyClickListener = listener;
   }

   private final void applySize(float keySize, float spaceSize) {
      this.applySize((int)keySize, (int)spaceSize);
   }

   private final void applySize(int keySize, int spaceSize) {
      Iterator<Button> keyIterator = this.keys.iterator();

      Button key;
      ViewGroup.LayoutParams params;
      while(keyIterator.hasNext()) {
         key = keyIterator.next();
         params = key.getLayoutParams();
         params.width = keySize;
         params.height = keySize;
         key.setLayoutParams(params);
      }

      Iterator<View> spaceIterator = this.horizontalSpaces.iterator();

      View space;
      while(spaceIterator.hasNext()) {
         space = spaceIterator.next();
         params = space.getLayoutParams();
         params.width = spaceSize;
         space.setLayoutParams(params);
      }

      spaceIterator = this.verticalSpaces.iterator();

      while(spaceIterator.hasNext()) {
         space = spaceIterator.next();
         params = space.getLayoutParams();
         params.height = spaceSize;
         space.setLayoutParams(params);
      }

   }

   private static void bind(@NotNull Button button, @IdRes int id, @DrawableRes int iconId, @StringRes int descriptionId, final Function0 onClick) {
      button.setId(id);
      button.setBackgroundResource(iconId);
      setContentDescription(button, descriptionId);
      button.setFocusable(true);
      button.setClickable(true);
      button.setOnClickListener(new OnClickListener() {
         public final void onClick(View view) {
            Function0 callback = onClick;
            if (callback != null) {
               callback.invoke();
            }

         }
      });
   }

   public final void setOnNumKeyClickListener(@NotNull Function1 listener) {
      this.onNumKeyClickListener = listener;
   }

   public final void setOnDeleteKeyClickListener(@NotNull Function0 listener) {
      this.onDeleteKeyClickListener = listener;
   }

   public final void setOnOkKeyClickListener(@NotNull Function0 listener) {
      this.onOkKeyClickListener = listener;
   }

   @Override
   protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      int height = MeasureSpec.getSize(heightMeasureSpec);
      final KProperty[] properties = $$delegatedProperties;
      Lazy ratio = LazyKt.lazy(new KeypadAspectRatio(this));
      Lazy spaceW = LazyKt.lazy(new SizeFraction3(width, ratio, properties[0]));
      Lazy spaceH = LazyKt.lazy(new SizeFraction4(height, ratio, properties[0]));
      // Shrink keys and spaces proportionally when the full-size keypad does not fit
      if (width < this.maxWidth || height < this.maxHeight) {
         if (((Number)spaceW.getValue()).floatValue() >= ((Number)spaceH.getValue()).floatValue()) {
            this.applySize(((Number)ratio.getValue()).floatValue() * ((Number)spaceH.getValue()).floatValue(), ((Number)spaceH.getValue()).floatValue());
         } else {
            this.applySize(((Number)ratio.getValue()).floatValue() * ((Number)spaceW.getValue()).floatValue(), ((Number)spaceW.getValue()).floatValue());
         }
      } else {
         this.applySize(this.maxKeySize, this.maxSpaceSize);
      }

      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   private void _$_clearFindViewByIdCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   private View _$_findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cachedView = (View)this.viewCache.get(id);
      View view = cachedView;
      if (cachedView == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   static {
      KProperty[] properties = new KProperty[]{Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(KeypadLayout.class), "ratio", "<v#0>")), Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(KeypadLayout.class), "spaceW", "<v#1>")), Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(KeypadLayout.class), "spaceH", "<v#2>"))};
      $$delegatedProperties = properties;
   }
}
