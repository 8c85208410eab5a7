/*
 * Wraps an InflaterEx so a caller can set one output array, feed in compressed bytes, and inflate
 * in a single call that returns the number of bytes written. setOutput must run before inflate,
 * because output is null until then. The constructor chosen decides which InflaterEx configuration
 * is used; the value of the byte parameter does not change it.
 */
package com.raltetix.rs.compression;

import control.InflaterEx;

import java.util.zip.DataFormatException;

/**
 * 解压缩类
 */
public final class StreamInflater
{
    /** 解压缩状态数据 */
    private byte[] state;
	
	InflaterEx inflater;
	byte[] output = null;
	int outputLength = 0, outputOffset = 0 ;

    /**
     * 构造方法
     */
    public StreamInflater()
    {
        inflater = new InflaterEx(true);
    }
    
    public StreamInflater(byte control)
    {
    	inflater = new InflaterEx(true, true);
    }
    
    /** 设置输入数据 */
  	public final void setInput(byte[] b, int off, int len){
  		inflater.setInput(b, off, len);
  	}

    /**
     * 设置输出缓冲区
     */
    public final void setOutput(byte[] outputBuffer, int size)
    {
        output = outputBuffer;
        // Each call resets writing to the start of the given buffer.
        outputOffset = 0;
        outputLength = size;
    }

    /** 返回未解压缩数据 */
    private int getRemaining(){
    	return inflater.getRemaining();
    }

    /** 解压缩是否已完成*/
    private boolean isFinished(){
    	return inflater.finished();
    }

    /** 需要解压缩数据的长度*/
    private int getRemainingCount(){
    	return inflater.getRemaining();
    }
    
    /** 保存解压缩状态*/
    private byte[] saveState()
    {
    	 state = new byte[inflater.stateSize()];
     	inflater.streamSave(state);
     	return state;
    }
    
    /** 加载解压缩状态 */
    private int restoreState(byte[] state){
    	if(state == null){
    		return 0;
    	}
    	
    	return inflater.streamLoad(state, state.length);
    }
    
    /**
     * 解压缩
     */
	public final int inflate ()
    {
		// -1 remains the result when the data is malformed, because the DataFormatException is
		// caught and only printed.
		int ret = -1;
    	try {
			ret = inflater.inflate(output , outputOffset, outputLength);
		} catch (DataFormatException ex) {
			System.err.println("Caught a DataFormatException, reason: " + ex.getMessage());
		}
		
		return ret;
    }

    /** 解压缩状态数据的大小*/
    private int getStateSize(){
    	return inflater.stateSize();
    }
    
    /** 解压缩结束操作 */
    private void end(){
        inflater.end();
    }
}
