package com.raltetix.rs.reverse;

import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/raltetix/rs/model/IntentData;",
        "", "()V", "DATA_CHAT_ACTION_EXIT", "", "DATA_CHAT_ACTION_REQUEST_CALL", "KEY_CHAT_ACTION", "KEY_PIN_CODE",
        "KEY_SERVER_ADDRESS", "KEY_UPDATE_ENABLED", "app_chinaRelease"})
public final class IntentData
{
  @NotNull
  public static final String DATA_CHAT_ACTION_REQUEST_CALL = "call";
  @NotNull
  public static final String KEY_PIN_CODE = "conncode";
  @NotNull
  public static final String DATA_CHAT_ACTION_EXIT = "exit";
  public static final IntentData INSTANCE = new IntentData();
  @NotNull
  public static final String KEY_SERVER_ADDRESS = "serveraddr";
  @NotNull
  public static final String KEY_CHAT_ACTION = "type";
  @NotNull
  public static final String KEY_UPDATE_ENABLED = "Update";
  
  private IntentData() {}
}
