package com.raltetix.rsperm;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.Surface;

import com.raltetix.rsperm.audio.RSAudioFormat;

import java.util.List;

public interface PermissionService extends IInterface {
    void shutdown() throws RemoteException;
    
    void sendBuffer(byte[] buffer, int offset, int length) throws RemoteException;
    
    boolean setStringProperty(String name, String value) throws RemoteException;
    
    boolean setIntProperty(String name, int value) throws RemoteException;
    
    boolean setLongProperty(String name, long value) throws RemoteException;
    
    boolean setFloatProperty(String name, float value) throws RemoteException;
    
    boolean setBooleanProperty(boolean value) throws RemoteException;
    
    boolean commitStringProperty(String name, String value) throws RemoteException;
    
    boolean commitIntProperty(String name, int value) throws RemoteException;
    
    boolean commitLongProperty(String name, long value) throws RemoteException;
    
    boolean commitFloatProperty(String name, float value) throws RemoteException;
    
    boolean applyStringProperty(String name, String value) throws RemoteException;
    
    boolean applyIntProperty(String name, int value) throws RemoteException;
    
    boolean applyLongProperty(String name, long value) throws RemoteException;
    
    boolean applyFloatProperty(String name, float value) throws RemoteException;
    
    boolean applyBooleanProperty(boolean value) throws RemoteException;
    
    ParcelFileDescriptor openFile(String path, int flags, int extra1, int extra2) throws RemoteException;
    
    int receiveData(byte[] buffer, int offset, int length) throws RemoteException;
    
    int sendData(byte[] buffer, int length) throws RemoteException;
    
    int checkPath(String path) throws RemoteException;
    
    void setInputRegion(int x, int y, int w, int h, int flags, int extra) throws RemoteException;
    
    void registerCallback(IDummyCallback callback) throws RemoteException;
    
    List getRunningAppProcesses() throws RemoteException;
    
    boolean createVirtualDisplay(String name, int width, int height, int density, Surface surface, int flags) throws RemoteException;
    
    int updateScreen(Bitmap bitmap, int width, int height) throws RemoteException;
    
    int createSurfaceDisplay(Surface surface, int x, int y, int width, int height) throws RemoteException;
    
    boolean startAudio(RSAudioFormat format) throws RemoteException;
    
    int getStatus() throws RemoteException;
    
    int capture(int x, int y, int flags) throws RemoteException;
    
    int setDisplayMode(int mode) throws RemoteException;
    
    byte[] exchangeData(byte[] data, int length) throws RemoteException;
}
