/*
 * Maps each channel's connection-state change onto the shared socket state. Before advancing the
 * socket's state machine it checks that machine and the socket's checks across all channels. On a
 * disconnect or idle report it either tears down the remaining channels or releases them all.
 */
package com.raltetix.rc45.socket;

import com.raltetix.channel.ConnectionState;
import com.raltetix.channel.StateListener;

final class ManagerStateListener implements StateListener
{
	final Rc45Socket manager;
	
	ManagerStateListener(Rc45Socket manager)
	{
		this.manager = manager;
	}
	
	@Override
	public final void onStateChanged(ConnectionState prev, ConnectionState current)
	{
		switch(current)
		{
			case CONNECTING:
			{
				if(manager.stateMachine.canConnect()==true)
				{
					manager.stateMachine.changeToConnecting();
				}
				break;
			}
				
			case CONNECTED:
			{
				// A channel finishing a fresh connect moves the socket on only when every main
				// channel is up; one coming back from a reconnect needs the stricter stable check
				// instead.
				if(prev==ConnectionState.CONNECTING)
				{
					if(manager.stateMachine.isConnectingOrReconnecting()==true && manager.isMainConnected()==true)
					{
						manager.stateMachine.changeToConnected();
					}
				}
				else if(prev==ConnectionState.RECONNECTING)
				{
					if(manager.isStableConnected()==true)
					{
						manager.stateMachine.changeToConnected();
					}
				}
				break;
			}
			
			case RECONNECTING:
			{
				if(manager.stateMachine.isConnected()==true)
				{
					manager.stateMachine.changeToReconnecting();
				}
				break;
			}
				
			case DISCONNECTING:
			{
				manager.disconnect();
				break;
			}
			
			case DISCONNECTED:
			{
				// A channel that is not yet DISCONNECTED or IDLE means teardown is partial, so the
				// whole socket is disconnected; otherwise every channel is released.
				if(manager.isDisconnected()==false)
				{
					manager.disconnect();
				}
				else
				{
					manager.resetChannels();
				}
				break;
			}
			
			case IDLE:
			{
				if(manager.isIdle()==true)
				{
					manager.stateMachine.changeToIdle();
				}
				else
				{
					manager.resetChannels();
				}
				break;
			}

			default:
			{
				break;
			}
		}
	}
}
