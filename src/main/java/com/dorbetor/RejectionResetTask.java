/*
 * Timer task scheduled by showUnacceptanceBackground; it sets a box flashed red after rejected
 * input back to white.
 */
package com.dorbetor;

import java.awt.Color;
import java.util.TimerTask;

import javax.swing.JFormattedTextField;

class RejectionResetTask
extends TimerTask
{
	JFormattedTextField field;
	final D_CountStrategy owner;

	public RejectionResetTask(D_CountStrategy strategy, JFormattedTextField input)
	{
		owner = strategy;
		field = input;
	}

	public void run()
	{
		field.setBackground(Color.white);
	}
}
