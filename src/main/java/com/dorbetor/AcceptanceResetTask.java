/*
 * Timer task scheduled by showAcceptanceBackground; when it runs, it turns the green-flashed box
 * back to white.
 */
package com.dorbetor;

import java.awt.Color;
import java.util.TimerTask;

import javax.swing.JFormattedTextField;

class AcceptanceResetTask
extends TimerTask
{
	JFormattedTextField field;
	final D_CountStrategy owner;

	public AcceptanceResetTask(D_CountStrategy strategy, JFormattedTextField input)
	{
		owner = strategy;
		field = input;
	}

	public void run()
	{
		field.setBackground(Color.white);
	}
}
