/*
 * Keeps the most recent elements in a fixed circular array. add writes at tail, and when the
 * buffer is full it first advances head so the oldest element is dropped. One slot always stays
 * unused, so head == tail means empty and nextIndex(tail) == head means full. toArray copies from
 * head to tail and handles wrap-around. clear resets both indexes without nulling the slots.
 */
package com.raltetix.util.ring;

import java.lang.reflect.Array;

public final class RingBuffer {

    public RingBuffer(int maxSize) {
        // The extra slot lets the full state be told apart from the empty state. For example,
        // maxSize 3 gives 4 slots. With maxSize 0 there is 1 slot, which is always full: add
        // overwrites it and leaves head == tail, so the buffer stays empty.
        elements = new Object[maxSize+1];
        head = 0;
        tail = 0;
    }

    /* ================================ API : add Methods ================================ */       
    
    public final void add(Object element)
    {
        // Dropping the oldest element first keeps the free slot. With 4 slots, head 0 and tail 3,
        // head moves to 1, the new value goes into slot 3 and tail wraps to 0.
        if(this.isFull())
        {
            head = this.nextIndex(head);
        }
        elements[tail] = element;
        tail = this.nextIndex(tail);
    }
    
    /* ================================ API : peek Methods ================================ */       
    
    public final Object peek()
    {
        if(this.isEmpty())
        {
            return null;
        }
        return elements[head];
    }
    
    /* ================================ API : remove Methods ================================ */       
    
    public final void clear()
    {
        head = tail = 0;
    }
    
    /* ================================ API : toArray Methods ================================ */    

    public final Object[] toArray(Object[] array)
    {
        if(this.isEmpty())
        {
            return array;
        }
        
        if(array.length < this.size())
        {
            // A short array is replaced by a new one with the same component type and the exact
            // size. A longer array is filled from index 0, and its remaining entries are left as
            // they were.
            array = (Object[])Array.newInstance(array.getClass().getComponentType(), this.size());
        }
        
        // if( head < tail ) : [Not wrap-around case]             
        //   then, just copy all data between head and tail 
        if(head < tail)
        {
            System.arraycopy(elements, head, array, 0, this.size());
        }
        else // [Wrap-around case]
        {   
            // Copies from head to the end of the array, then slots 0 up to tail. For example, with
            // 4 slots, head 1 and tail 0, only slots 1 to 3 are copied.
            int frontDataLength = elements.length-head;
            System.arraycopy(elements, head, array, 0, frontDataLength);  // copy front data
            
            if(tail > 0)                                                           // copy back data
            {
                System.arraycopy(elements, 0, array, frontDataLength, tail);
            }            
        }
        return array;
    }
    
    /* ================================ API : length info methods ================================ */    
    
    public final int size()
    {
        if(this.isEmpty())
        {
            return 0;
        }
        if (head < tail) // not wrapped
        {
            return tail - head;
        }
        // Counts from head to the end of the array plus slots 0 up to tail. For example, with 4
        // slots, head 2 and tail 1, this gives 4 - 2 + 1 = 3.
        return elements.length - head + (tail>0?tail:0);
    }
    
    public final boolean isFull()
    {
        // True when a further add would make tail meet head, which is the point where add starts
        // dropping the oldest element.
        return nextIndex(tail) == head;
    }       
    
    /* ================================ Internal State Querying Methods ================================ */   
    
    private boolean isEmpty() { return tail == head; }
    
    private Object[] copyToArray()
    {
        if(this.isEmpty()) 
        {
            return null;
        }
        return this.toArray(new Object[0]);
    }
    
    private int nextIndex(int currentIndex) 
    {
        return ((currentIndex + 1) < elements.length) 
                ? (currentIndex + 1) 
                : 0;
    }
    private int previousIndex(int currentIndex) 
    {
        return ((currentIndex - 1) >= 0) 
                ? (currentIndex - 1) 
                : (elements.length - 1);
    }           
    
    /* ================================ Internal Data ================================ */   
    
    private final Object[] elements;
    private int head;
    private int tail;
}
