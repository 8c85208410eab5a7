/*
 * Wraps deflate output with an 8-byte little-endian header holding the original and compressed
 * lengths, and undoes that framing. compress reuses instance buffers that only ever grow, so one
 * instance should not be used by concurrent callers. decompress is static, allocates fresh arrays
 * on each call, and returns null on a bad header or a length mismatch.
 */
package com.raltetix.rs.compression;

import control.DeflaterEx;

import java.util.Arrays;

public final class DataCompressor {
    /** 压缩头数据尺寸 */
    public static final int HEADER_SIZE = 8;
    
    /** 压缩输出缓冲区 */
    private byte[] inputBuffer = new byte[0x3000];
    /** 带头部的输出缓冲区 */
    private byte[] outputBuffer = new byte[0x3008];
    /**数据尺寸头*/
    private SizeHeader header = new SizeHeader();
    
    /**
     * 压缩
     * @param input 待压缩的数据
     * @return 压缩后的数据
     */
    public final byte[] compress(byte[] input)
    {
        byte[] result;
        int len = input.length;
        
        // 扩展缓冲区
        int bound = len + (len >> 12) + (len >> 14) + (len >> 25) + 13;
        // bound is a worst-case deflate size. For a 16384-byte input it is 16384 + 4 + 1 + 0 + 13
        // = 16402, which is above 0x3000 (12288), so both buffers grow and stay that size for
        // later calls.
        if (inputBuffer.length < bound) {
            inputBuffer = new byte[bound];
            outputBuffer = new byte[bound + HEADER_SIZE];
        }
        
        DeflaterEx defEx = new DeflaterEx(-1, true, true, true);
        // 设置输入数据
        defEx.setInput(input, 0, len);
        
        // 清空装载数据
        Arrays.fill(inputBuffer, (byte)0);
        Arrays.fill(outputBuffer, (byte)0);
        
        // 压缩数据
        int compressedLen = defEx.deflate(inputBuffer);
        
        // 设置头信息
        header.originalSize = len;
        header.compressedSize = compressedLen;
        
        // 写头数据
        header.writeTo(outputBuffer, 0);
        // The header fills bytes 0 to 7, so the deflated bytes start at HEADER_SIZE, and the
        // result is exactly compressedLen + 8 bytes.
        System.arraycopy(inputBuffer, 0, outputBuffer, HEADER_SIZE, compressedLen);
        
        // 返回结果
        result = new byte[compressedLen + HEADER_SIZE];
        System.arraycopy(outputBuffer, 0, result, 0, compressedLen + HEADER_SIZE);
        return result;
    }
    
    /** 解压缩 */
    public static byte[] decompress(byte[] z)
    {
        SizeHeader header = new SizeHeader() ;
        byte[] headBytes = new byte[HEADER_SIZE];
        System.arraycopy(z, 0 , headBytes, 0, HEADER_SIZE);
        
        header.parseFrom(headBytes, 0);
        
        int compressedSize = header.compressedSize;
        int originSize  = header.originalSize;
        // Zero or Integer.MAX_VALUE in either length is rejected before any array of that size is
        // allocated.
        if(compressedSize==0 ||originSize==0 ||compressedSize==Integer.MAX_VALUE ||originSize==Integer.MAX_VALUE) return null;

        byte[] result = new byte[originSize];
        byte[] compressedData = new byte[compressedSize];
        System.arraycopy(z, HEADER_SIZE, compressedData, 0, compressedData.length);

        StreamInflater inflater = new StreamInflater((byte) 0);
        try {
            inflater.setOutput(result ,result.length);
            inflater.setInput(compressedData, 0, compressedSize);
            // A short inflate, or -1 from StreamInflater on malformed data, gives null rather than
            // a partly filled array.
            if (inflater.inflate() != originSize) return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return result;
    }
}
