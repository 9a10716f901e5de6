/*
 * Starts the program from main: it shows the table, seeds the displayed bank with 10000, and
 * creates the display, card icon, button and menu objects before it starts the first round.
 * Creating CardIconFactory here loads every card image before any card is dealt. Most calls are
 * made only to create a shared instance, and their returned references are discarded.
 */
package com.basic;

import com.tellevia.BankButton;
import com.tellevia.RestartButton;
import com.melrovo.D_Bank;
import com.melrovo.D_Table;
import com.menu.D_AboutMenu;
import com.menu.D_AutoCountMenu;
import com.menu.D_AutoSpeedMenu;
import com.menu.D_AutoWagerMenu;
import com.menu.D_BankButton;
import com.menu.D_BasicMenu;
import com.menu.D_CheatMenu;
import com.menu.D_CountMenu;
import com.menu.D_MenuBar;
import com.menu.D_StatusArea;
import com.dorbetor.D_BasicResults;
import com.dorbetor.D_CheatResults;
import com.dorbetor.D_CountResults;
import com.dorbetor.D_CountSelection;
import com.dorbetor.D_CountStrategy;
import com.dorbetor.D_CountWager;
import com.dorbetor.D_Matrix;
import com.dorbetor.D_ShoeLeftSelection;
import com.dorbetor.D_StreakStrategy;
import com.dorbetor.D_WagerStrategy;

import javax.swing.JApplet;

//****************************************************************************
//****************************************************************************

public class BlackjackDsply extends JApplet
{
	/**
	 * Kept in static fields because main is static and no applet instance is created here.
	 */
	private static D_Table table;
	private static D_Bank bank;

//**************************************************************************
//**************************************************************************
   
   public static void main( String[] args )
   {
   	// display the table and fixed pieces on it
   	table = D_Table.GetInstance();
   	table.AddBackgroundImage();
   	table.SetVisibility();
   	
		// get the display bank instance, initialize it
		bank = D_Bank.GetDBInstance();
		bank.SetTotal( 10000 );
		bank.DisplayBankTotal();
		
		// get the display instances
		D_Matrix.GetDBInstance();
		// Each GetInstance call here creates its shared instance at startup rather than on first
		// use, and the result is not kept.
		D_CheatResults.GetInstance();
		D_CountResults.GetInstance();
		D_BasicResults.GetInstance();
		D_StreakStrategy.GetInstance();
		D_WagerStrategy.GetInstance();
		D_CountStrategy.GetInstance();
		D_CountSelection.GetInstance();
		D_ShoeLeftSelection.GetInstance();
		D_CountWager.GetInstance();
		D_StatusArea.GetInstance();

		// get the card IconFactory instance
		CardIconFactory.GetInstance();
		
		// get the button display instances
		BankButton.GetInstance();
		RestartButton.GetInstance();
		
		// display the menu bar items
		new D_MenuBar();
		// The menu objects are constructed and dropped at once, so any effect they have must come
		// from their constructors.
		new D_AutoSpeedMenu();
		new D_AutoWagerMenu();
		new D_AutoCountMenu();
		new D_BasicMenu();
		new D_CountMenu();
		new D_CheatMenu();
		new D_BankButton();
		new D_AboutMenu();

		// kick off the rounds
		Round round = new Round();
		// Started last, once every display, the icon factory, the buttons and the menus exist.
		round.Start();
	}

//**************************************************************************
//**************************************************************************
}
