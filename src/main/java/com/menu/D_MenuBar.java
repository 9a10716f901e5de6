/*
 * Creates one menu bar with three top-level menus, Auto, Visibility and Help, and places it across
 * the top of the D_Table pane on JLayeredPane.PALETTE_LAYER. Other classes get the bar through
 * GetInstance, which builds it on first use. They then attach their own submenus or separators
 * with the AddTo and AddSeparator methods. The menus stay empty until those classes run. Menus 1
 * and 2 accept submenus and separators, while menu 3 accepts submenus or plain items and has no
 * separator method.
 */
package com.menu;

import com.melrovo.D_Table;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * MenuBar class takes care of creating necessary menus. In order
 * to add an option for a menu (can only add up to three) AddTo or
 * AddSeparator must be called.
 * 
 *
 */
public class D_MenuBar {

	// implements singleton design pattern
	private static D_MenuBar instance;
	
	// singleton pattern for table
	private static D_Table table;
	
	private JMenuBar menuBar;

	private JMenu menu1;
	private JMenu menu2;
	private JMenu menu3;
	
	private static final Font font_style = new Font(null, Font.BOLD, 16);
	
	public D_MenuBar(){
		
		// The table is fetched first because the finished bar is placed on it at the end of the
		// constructor.
		table = D_Table.GetInstance();
		
		menuBar = new JMenuBar();
		// The bar spans x 0 to 1100 and y 0 to 20, along the top edge of the pane.
		menuBar.setBounds(0, 0, 1100, 20);
		
		menuBar.setBackground(Color.lightGray);
		
		
		//Build the first menu.
		menu1 = new JMenu();
		menu1.setText("Auto");
		menu1.setFont(font_style);
		menu1.setBackground(Color.lightGray);

		menu1.setMnemonic(KeyEvent.VK_O);
		menu1.getAccessibleContext().setAccessibleDescription(
		        "The only menu in this program that has menu items");
		
		//Build the second menu.
		menu2 = new JMenu();
		menu2.setText("Visibility");
		menu2.setFont(font_style);
		
		menu2.setBackground(Color.lightGray);

		menu2.setMnemonic(KeyEvent.VK_R);
		
		
		//Build the third menu.
		menu3 = new JMenu();
		menu3.setText("Help");
		menu3.setFont(font_style);
		menu3.setBackground(Color.lightGray);

		menu3.setMnemonic(KeyEvent.VK_H);
		
		
		
		//Add the menu to the menu bar.
		menuBar.add(menu1);
		menuBar.add(menu2);
		menuBar.add(menu3);
		
		

		table.AddObjectToPane(1, menuBar, JLayeredPane.PALETTE_LAYER);
		
	}

	/**
	 * The method is synchronized, so two threads that call it at the same moment cannot both see
	 * null and build two bars.
	 */
	public static synchronized D_MenuBar GetInstance() {
		if(instance == null)
			instance = new D_MenuBar();
		
		return instance;
	}
	
	public void AddToSubMenu1(JMenu subMenu) {
		menu1.add(subMenu);
	}

	public void AddToSubMenu2(JMenu subMenu) {
		menu2.add(subMenu);
	}

	public void AddToSubMenu3(JMenu subMenu) {
		menu3.add(subMenu);
	}
	
	/**
	 * This overload lets the Help menu take a single clickable item as well as a nested submenu.
	 */
	public void AddToSubMenu3(JMenuItem subMenu) {
		menu3.add(subMenu);
	}

	public void AddSeparatorToMenu1(){
		menu1.addSeparator();
	}
	
	public void AddSeparatorToMenu2(){
		menu2.addSeparator();
	}
	
}
