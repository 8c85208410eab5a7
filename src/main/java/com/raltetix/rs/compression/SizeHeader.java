/*
 * Stores two int lengths as an 8-byte little-endian block, original size at offset 0 and
 * compressed size at offset 4, which is the layout DataCompressor writes and reads.
 */
package com.raltetix.rs.compression;

import com.raltetix.rs.protocol.message.Payload;

import control.Converter;

public final class SizeHeader implements Payload{
    /** 压缩数据大小 */
    public int compressedSize;
    /** 原始数据大小 */
    public int originalSize;

    /**
     * 写出的方法
     */
    @Override
    public final void writeTo(byte[] data, int offset) {
        System.arraycopy(Converter.getBytesFromIntLE(originalSize), 0, data, offset, 4);
        System.arraycopy(Converter.getBytesFromIntLE(compressedSize), 0, data, offset + 4, 4);
    }


    /**
     * Does nothing; parseFrom is the method that fills the fields.
     */
    @Override
    public final void readFrom(byte[] data, int off, int len){
    }

    /**
     * Fixed at 8, equal to DataCompressor.HEADER_SIZE.
     */
    @Override
    public final int size(){
        return 8;
    }

    @Override
    public final void parseFrom(byte[] data, int offset){
        originalSize =  Converter.readIntLittleEndian(data, offset);
        compressedSize = Converter.readIntLittleEndian(data, offset+4);
    }
}
