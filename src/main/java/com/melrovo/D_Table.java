/*
 * The program's one window: a frame holding three tabs, PLAY, BASIC STRATEGY and ADVANCED
 * STRATEGY, each a layered pane with absolute positions. Callers name a tab by its pane number,
 * 1 to 3, and hand their components in with a layer. The DF_ layers lie between the default and
 * palette layers, the PL_ layers between the palette and modal layers, so a panel's text sits
 * over its palette-layer background and under its modal-layer help.
 */
package com.melrovo;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JTabbedPane;

public class D_Table
{
	/** layers for the cards, hand totals, wagers and pointer on the PLAY pane */
	public static final Integer DF_CARD_LR 			= Integer.valueOf(10);
	public static final Integer DF_CARD_COLL_LR 	= Integer.valueOf(20);
	public static final Integer DF_WAGER_LR 		= Integer.valueOf(30);
	public static final Integer DF_POINTER_LR 		= Integer.valueOf(40);
	/** layers for the panels' text, over their palette-layer backgrounds */
	public static final Integer PL_BUTTON_LR 		= Integer.valueOf(110);
	public static final Integer PL_MENUSTAT_LR 		= Integer.valueOf(120);
	public static final Integer PL_BASICRSLT_LR 	= Integer.valueOf(130);
	public static final Integer PL_COUNTRSLT_LR 	= Integer.valueOf(140);
	public static final Integer PL_CHEATRSLT_LR 	= Integer.valueOf(150);
	public static final Integer PL_SHOE_LR 			= Integer.valueOf(160);
	public static final Integer PL_BANK_LR 			= Integer.valueOf(170);
	public static final Integer PL_STREAKSTRGY_LR 	= Integer.valueOf(180);

	/** singleton instance */
	private static D_Table 				instance;
	private final JFrame 				frame 	= new JFrame("Blackjack");
	/** pane 1 is PLAY, 2 BASIC STRATEGY and 3 ADVANCED STRATEGY */
	private final JLayeredPane[] 		panes 	= {new JLayeredPane(), new JLayeredPane(), new JLayeredPane()};

	protected D_Table()
	{
		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab("PLAY", panes[0]);
		tabs.addTab("BASIC STRATEGY", panes[1]);
		tabs.addTab("ADVANCED STRATEGY", panes[2]);
		frame.getContentPane().add(tabs);
		frame.setSize(1110, 720);
	}

	public static synchronized D_Table GetInstance()
	{
		if(instance == null)
		{
			instance = new D_Table();
		}
		return instance;
	}

	/** A component goes on top of those already in its layer, so a panel's background comes first. */
	public void AddObjectToPane(int pane, Component component, Integer layer)
	{
		panes[pane - 1].add(component, layer, 0);
	}

	public void RemoveObjectFromPane(int pane, Component component)
	{
		panes[pane - 1].remove(component);
	}

	public void RepaintObjectsInPane(int pane)
	{
		panes[pane - 1].repaint();
	}

	/** Lays the table image under everything else on the PLAY pane. */
	public void AddBackgroundImage()
	{
		ImageIcon icon = new ImageIcon("com/icons/table_background.gif");
		JLabel background = new JLabel(icon);
		background.setBounds(0, 0, icon.getIconWidth(), icon.getIconHeight());
		AddObjectToPane(1, background, JLayeredPane.DEFAULT_LAYER);
	}

	/** Shows the window; closing it ends the program. */
	public void SetVisibility()
	{
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}
}
