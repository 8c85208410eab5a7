/*
 * Holds the same two lengths in the same 8-byte little-endian layout as SizeHeader: original size
 * at start and compressed size at start + 4.
 */
package com.raltetix.rs.compression;

import com.raltetix.rs.protocol.message.Payload;

import control.Converter;

public final class SizeHeaderAlt implements Payload{
    /** 压缩数据大小 */
    public int compressedSize;
    /** 原始数据大小 */
    public int originalSize;

    /**
     * 写出的方法
     * @param data 要输出的目标字节数组
     * @param start 起始位置
     */
    @Override
    public final void writeTo(byte[] data, int start) {
        System.arraycopy(Converter.getBytesFromIntLE(originalSize), 0, data, start, 4);
        System.arraycopy(Converter.getBytesFromIntLE(compressedSize), 0, data, start + 4, 4);
    }

    /**
     * Does nothing; use parseFrom to load the fields from bytes.
     */
    @Override
    public final void readFrom(byte[] data, int off, int len) {
    }

    @Override
    public final int size(){
        return 8;
    }

    /**
     * Reads 8 bytes from start, so data must hold at least start + 8 bytes.
     */
    @Override
    public final void parseFrom(byte[] data, int start) {
        originalSize = Converter.readIntLittleEndian(data, start);
        compressedSize = Converter.readIntLittleEndian(data, start+4);
    }
}
