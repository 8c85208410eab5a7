package com.raltetix.rs.activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Stack;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0007\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0006\u001a\u00020\u00072\u000e\u0010\b\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00050\tJ\u0016\u0010\n\u001a\u00020\u000b2\u000e\u0010\b\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00050\tJ\u0006\u0010\f\u001a\u00020\u000bJ\u0006\u0010\r\u001a\u00020\u0007J\u000e\u0010\u000e\u001a\u00020\u000b2\u0006\u0010\u000f\u001a\u00020\u0005J\u000e\u0010\u0010\u001a\u00020\u000b2\u0006\u0010\u000f\u001a\u00020\u0005J\u000e\u0010\u0011\u001a\u00020\u000b2\u0006\u0010\u000f\u001a\u00020\u0005R\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012"},
   d2 = {"Lcom/raltetix/rs/activity/RCActivityStack;", "", "()V", "stack", "Ljava/util/Stack;", "Lcom/raltetix/rs/activity/RCActivity;", "contains", "", "targetClass", "Ljava/lang/Class;", "finish", "", "finishAll", "isEmpty", "onActivityCreate", "activity", "onActivityDestroy", "onActivityResume", "app_chinaRelease"}
)
public final class ActivityStack {
   public static final ActivityStack INSTANCE = new ActivityStack();
   private static final Stack stack = new Stack<>();

   private ActivityStack() {
   }

   // finishes any older instance of the same activity class, then pushes the new one
   public static void push(@NotNull RCActivity activity) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Iterable activities = (Iterable<RCActivity>) stack;
      Collection sameClass = (Collection)(new ArrayList());
      Iterator iterator = activities.iterator();

      while(true) {
         Object candidate;
         Object element;
         do {
            if (!iterator.hasNext()) {
               iterator = ((Iterable)sameClass).iterator();

               while(iterator.hasNext()) {
                  Object next = iterator.next();
                  RCActivity target = (RCActivity)next;
                  target.finish();
               }

               stack.push(activity);
               return;
            }

            element = iterator.next();
            candidate = element;
         } while(!Intrinsics.areEqual((((RCActivity)element)).getClass(), activity.getClass()));

         sameClass.add(candidate);
      }
   }

   public static void moveToTop(@NotNull RCActivity activity) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      stack.remove(activity);
      stack.push(activity);
   }

   public static void remove(@NotNull RCActivity activity) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      stack.remove(activity);
   }

   private static boolean hasNoActiveActivities() {
      boolean empty = true;
      if (!((Collection<RCActivity>) stack).isEmpty()) {
         Iterable activities = (Iterable<RCActivity>) stack;
         boolean hasActive = false;
         if (activities instanceof Collection && ((Collection)activities).isEmpty()) {
            hasActive = false;
         } else {
            Iterator iterator = activities.iterator();

            while(true) {
               if (iterator.hasNext()) {
                  Object next = iterator.next();
                  RCActivity it = (RCActivity)next;
                  Intrinsics.checkExpressionValueIsNotNull(it, "it");
                  if (it.isFinishing()) {
                     continue;
                  }
               } else {
                  hasActive = false;
                  break;
               }

               hasActive = true;
               break;
            }
         }

         if (hasActive) {
            empty = false;
         }
      }

      return empty;
   }

   public static boolean containsActive(@NotNull Class targetClass) {
      Intrinsics.checkParameterIsNotNull(targetClass, "targetClass");
      Iterable activities = (Iterable<RCActivity>) stack;
      boolean found = false;
      if (activities instanceof Collection && ((Collection)activities).isEmpty()) {
         found = false;
      } else {
         Iterator iterator = activities.iterator();

         while(true) {
            if (iterator.hasNext()) {
               Object next = iterator.next();
               RCActivity it = (RCActivity)next;
               boolean matches;
               if (Intrinsics.areEqual((((RCActivity)next)).getClass(), targetClass)) {
                  Intrinsics.checkExpressionValueIsNotNull(it, "it");
                  matches = !it.isFinishing();
               } else {
                  matches = false;
               }
               if (!matches) {
                  continue;
               }
            } else {
               found = false;
               break;
            }

            found = true;
            break;
         }
      }

      return found;
   }

   public static void finishActivities(@NotNull Class targetClass) {
      Intrinsics.checkParameterIsNotNull(targetClass, "targetClass");
      Iterable activities = (Iterable<RCActivity>) stack;
      Collection matching = (Collection)(new ArrayList());
      Iterator iterator = activities.iterator();

      while(true) {
         Object candidate;
         Object element;
         do {
            if (!iterator.hasNext()) {
               iterator = ((Iterable)matching).iterator();

               while(iterator.hasNext()) {
                  element = iterator.next();
                  RCActivity target = (RCActivity)element;
                  target.finish();
               }

               return;
            }

            element = iterator.next();
            candidate = element;
         } while(!Intrinsics.areEqual((((RCActivity)element)).getClass(), targetClass));

         matching.add(candidate);
      }
   }

   public static void finishAll() {
      Iterator iterator = ((Iterable<RCActivity>) stack).iterator();

      while(iterator.hasNext()) {
         Object next = iterator.next();
         RCActivity activity = (RCActivity)next;
         activity.finish();
      }
   }
}
