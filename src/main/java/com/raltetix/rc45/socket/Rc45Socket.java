/*
 * Groups several channel connections, keyed by channel id, under one socket-level state held in a
 * SocketStateMachine. initialize builds the channels from configs, registers one shared
 * ManagerStateListener on each, records the encrypted ones as main channels and then moves the
 * machine to IDLE; release undoes this, and only from IDLE. Channel state changes come back
 * through that listener, which calls the checks here (isMainConnected, isStableConnected,
 * isDisconnected, isIdle) to decide socket transitions. The query and disconnect methods throw
 * IllegalStateException while the socket is uninitialized.
 */
package com.raltetix.rc45.socket;

import android.util.SparseArray;

import com.raltetix.channel.Callback;
import com.raltetix.channel.Connection;
import com.raltetix.channel.ConnectionState;
import com.raltetix.channel.StateListener;
import com.raltetix.e.a.session.ConnectionConfig;
import com.raltetix.e.a.session.SessionConfig;
import com.raltetix.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

public final class Rc45Socket {
	
	/**
	 * Package-visible because ManagerStateListener reads and drives it directly.
	 */
	final SocketStateMachine stateMachine = new SocketStateMachine();
	/**
	 * One instance is registered on every channel, so all channel events funnel into this socket.
	 */
	private final StateListener channelListener = new ManagerStateListener(this);

	/**
	 * Maps channel id to Connection; null until initialize succeeds and again after release.
	 */
	SparseArray		channels;

	/**
	 * Ids of channels whose config is encrypted; initialize requires at least one.
	 */
	private int[] mainChannelNumbers;
	
	/**
	 * Synchronized so two callers cannot both build channel maps; since canInitialize also accepts
	 * DISCONNECTING, running it from that state replaces the existing map.
	 */
	private synchronized void initialize(ConnectionConfig[] configs)
	{
		if(stateMachine.canInitialize()==false)
		{
			SocketState state = stateMachine.getState();
			throw new IllegalStateException("RC45 Socket is already initialized :: state = " + state);
		}
		if(configs == null || configs.length<=0)
		{
			throw new IllegalArgumentException("Config array is null or empty");
		}
		
		final SparseArray	channelList = new SparseArray(configs.length);
		final List<Integer> mainList = new ArrayList<Integer>();
		for(final ConnectionConfig config : configs)
		{
			// A duplicate is found only when it is reached, so ids 1,2,1 fail on the third entry
			// after two channels were already built and given the listener.
			if(channelList.get(config.channelId) != null)
			{
				throw new IllegalArgumentException("Duplicate Channel Number :: Num = "+config.channelId);
			}
			
			final Connection channel = new Connection(config.channelId, config.label, config.compressed);
			channel.addStateListener(channelListener);
			channelList.append(config.channelId, channel);
			
			// Encrypted channels count as main; isMainConnected reports true only when all of them
			// are CONNECTED.
			if(config.encrypted == true)
			{
				mainList.add(config.channelId);
			}
		}

		if(mainList.isEmpty()==true)
		{
			throw new IllegalArgumentException("Could not find Main Channel");
		}
		
		final int[] mainNumbers = new int[mainList.size()];
		for(int i=0;i<mainList.size();i++)
		{
			mainNumbers[i] = mainList.get(i);
		}
		
		// Checked again because another thread may have initialized since canInitialize; fields
		// are assigned before this transition so they are set once the state reads IDLE, and put
		// back when it fails.
		final SparseArray oldChannels = this.channels;
		final int[] oldMainNumbers = this.mainChannelNumbers;
		this.channels = channelList;
		this.mainChannelNumbers = mainNumbers;
		if(stateMachine.changeToIdle()==false)
		{
			this.channels = oldChannels;
			this.mainChannelNumbers = oldMainNumbers;
			SocketState state = stateMachine.getState();
			throw new IllegalStateException("RC45 Socket is already initialized by another thread :: state = " + state);
		}
		Logger.info("RC45 Socket is initialized");
	}
	
	private void release()
	{
		// Short-circuits on canRelease, and changeToDefault checks again under the machine's lock,
		// so a state change between the two still makes release fail.
		if(stateMachine.canRelease()==false || stateMachine.changeToDefault()==false)
		{
			SocketState state = stateMachine.getState();
			throw new IllegalStateException("RC45 Socket couldn't be released :: state = " + state);
		}
		
		// Cleared only after the state is DEFAULT_STATE, so later calls are stopped by the
		// isUninitialized checks before they reach these fields.
		this.channels = null;
		this.mainChannelNumbers = null;
		Logger.info("RC45 Socket is released");
	}
	
	private Connection getChannel(int channelNumber) 
	{
		if(stateMachine.isUninitialized()==true)
		{
			throw new IllegalStateException("RC45 Socket is not initialized");
		}
		
		// An unknown id throws NullPointerException rather than returning null.
		Connection channel = (Connection)channels.get(channelNumber);
		if(channel==null)
		{
			throw new NullPointerException("Cannot find a channel :: Channel Num = "+channelNumber);
		}
		return channel;
	}

	private boolean sendToChannel(int channelNumber, String charsetName, SessionConfig config) 
	{
		if(stateMachine.isUninitialized()==true)
		{
			throw new IllegalStateException("RC45 Socket is not initialized");
		}
		
		Connection channel = (Connection)channels.get(channelNumber);
		if(channel==null)
		{
			throw new NullPointerException("Cannot find a channel :: Channel Num = "+channelNumber);
		}

		// The socket state is not changed here; the result is whatever Connection.connect returns.
		boolean result = channel.connect(charsetName, config);
		return result;
	}
	
	public final void disconnect()
	{
		if(stateMachine.isUninitialized()==true)
		{
			throw new IllegalStateException("RC45 Socket is not initialized");
		}
		
		// Only CONNECTING, CONNECTED or RECONNECTING move to DISCONNECTING; from IDLE the channels
		// are still told to disconnect but the socket state stays put.
		if(stateMachine.isActive()==true)
		{
			stateMachine.changeToDisconnecting();
		}
		
		// Every channel is disconnected whatever its state; the listener also calls this when a
		// channel reports DISCONNECTING, or DISCONNECTED while others are still up.
		for(int i=0;i<channels.size();i++)
		{
			int key = channels.keyAt(i);
			Connection channel = (Connection) channels.get(key);
			channel.disconnect();
		}
	}
	
	/**
	 * Releases each channel; the listener calls it once all channels are DISCONNECTED or IDLE, or
	 * when a channel goes IDLE while some others are not.
	 */
	void resetChannels()
	{
		for(int i=0;i<channels.size();i++)
		{
			int key = channels.keyAt(i);
			Connection channel = (Connection) channels.get(key);
			channel.release();
		}
	}
	
	// Only the first main channel found gets the callback; all others get null.
	private void connectChannels(boolean collectionState, Callback callback)
	{
		// When collection is being turned off, collected starts true, so every channel gets
		// (false, null). When it is turned on, channels before the first main key get no call:
		// with keys 1,2,3 and main channel 2, channel 1 is skipped, 2 gets the callback and 3 gets
		// null.
		boolean collected = collectionState == false;
		
		for(int i=0;i<channels.size();i++)
		{
			int key = channels.keyAt(i);
			Connection channel = (Connection) channels.get(key);
			
			if(collected==false)
			{
				for(int number : mainChannelNumbers)
				{
					if(key==number)
					{
						channel.setLogCollection(collectionState, callback);
						collected = true;
						break;
					}
				}
			}
			else
			{
				channel.setLogCollection(collectionState, null);
			}
		}
	}
	
	public final boolean isMainConnected()
	{
		if(stateMachine.isUninitialized()==true)
		{
			throw new IllegalStateException("RC45 Socket is not initialized");
		}
		
		// Looks ids up directly; each main id is present because initialize fills both from the
		// same config loop.
		for(int i : mainChannelNumbers)
		{
			Connection channel = (Connection) channels.get(i);
			
			if(channel.getState()!=ConnectionState.CONNECTED)
			{
				return false;
			}
		}
		return true;
	}

	public final boolean isDisconnected()
	{
		if(stateMachine.isUninitialized()==true)
		{
			throw new IllegalStateException("RC45 Socket is not initialized");
		}
		
		for(int i=0;i<channels.size();i++)
		{
			int key = channels.keyAt(i);
			Connection channel = (Connection) channels.get(key);
			
			ConnectionState state = channel.getState();
			// IDLE counts as disconnected, so a mix of IDLE and DISCONNECTED channels returns
			// true.
			if(state!=ConnectionState.DISCONNECTED && state!=ConnectionState.IDLE)
			{
				return false;
			}
		}
		return true;
	}

	boolean isStableConnected()
	{
		if(stateMachine.isUninitialized()==true)
		{
			throw new IllegalStateException("RC45 Socket is not initialized");
		}
		
		// Any RECONNECTING or DISCONNECTING channel fails at once; otherwise at least one
		// CONNECTED channel is needed, so states CONNECTED, IDLE give true while IDLE, CONNECTING
		// give false.
		int connectedNum = 0;
		for(int i=0;i<channels.size();i++)
		{
			int key = channels.keyAt(i);
			Connection channel = (Connection) channels.get(key);
			
			ConnectionState state = channel.getState();
			if(state==ConnectionState.RECONNECTING || state==ConnectionState.DISCONNECTING)
			{
				return false;
			}
			
			if(state==ConnectionState.CONNECTED)
			{
				connectedNum++;
			}
		}
		
		if(connectedNum>0)
		{
			return true;
		}
		return false;
	}

	public final boolean isIdle()
	{
		if(stateMachine.isUninitialized()==true)
		{
			throw new IllegalStateException("RC45 Socket is not initialized");
		}
		
		// initialize rejects empty configs, so the map is never empty here and true means every
		// channel reported IDLE.
		for(int i=0;i<channels.size();i++)
		{
			int key = channels.keyAt(i);
			Connection channel = (Connection) channels.get(key);
			
			if(channel.getState()!=ConnectionState.IDLE)
			{
				return false;
			}
		}
		return true;
	}
	
	private SocketState getState() 
	{
		return this.stateMachine.getState();
	}
	
	private void addListener(StateCallback listener) 
	{
		this.stateMachine.addListener(listener);
	}
	
	private void removeListener(StateCallback listener) 
	{
		this.stateMachine.removeListener(listener);
	}
  
	/**
	 * Builds a channel the same way as the loop in initialize, with the shared listener attached.
	 */
	private Connection createChannel(ConnectionConfig config)
	{
		Connection channel = new Connection(config.channelId, config.label, config.compressed);
		channel.addStateListener(channelListener);
		return channel;
	}
	
}
