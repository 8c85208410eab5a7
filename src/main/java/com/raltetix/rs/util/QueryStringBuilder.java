/*
 * Collects name=value pairs joined by '&' and keeps the rendered string cached until the next
 * append or clear.
 */
package com.raltetix.rs.util;

public final class QueryStringBuilder {
   private final StringBuilder builder = new StringBuilder();
   // Result of toString(), reset whenever the content changes
   private String cachedString;

   public final void append(String name, Object value) {
      // A null value becomes an empty string, so the pair renders as "name=".
      if (value == null) {
         value = "";
      }

      // The separator goes only between pairs, never first: append("a",1) then append("b",null)
      // gives "a=1&b=".
      if (this.builder.length() > 0) {
         this.builder.append('&');
      }

      // Names and values are appended as given, with no URL encoding.
      this.builder.append(name).append('=').append(value);
      this.cachedString = null;
   }

   public final void clear() {
      this.builder.setLength(0);
      this.cachedString = null;
   }

   private String asString() {
      return toString();
   }

   @Override
   public final String toString() {
      if (this.cachedString == null) {
         this.cachedString = this.builder.toString();
      }

      return this.cachedString;
   }
}
