/*
 * Draws a fixed panel of status rows on the D_Table pane: auto speed, wager and count strategy,
 * and whether the basic, count and cheat results are visible. GetInstance builds the single
 * instance on first use. The constructor places every widget relative to xloc and yloc and adds it
 * to the pane. After that, each Set...Indctr method only rewrites one row's state text and swaps
 * its on/off icon. The widgets are static fields, so every call changes the one shared panel. A
 * Help field in the title row opens a MenuStatusHelp window when clicked.
 */
package com.menu;

import com.melrovo.D_Table;
import com.cytetor.MenuStatusHelp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;

/**
 * Status Area on the GUI that displays information regarding
 * the current state of the program such as auto speed, strategy,
 * visibility, etc
 *
 */
public class D_StatusArea implements MouseListener{

	// static ints for indicating the auto speed setting
	public static final int SPEED_OFF = 0;
	public static final int SPEED_SLOW = 1;
	public static final int SPEED_MED = 2;
	public static final int SPEED_FAST = 3;
	/**
	 * No constant has the value 4, and SetAutoSpeedIndctr leaves the row unchanged for any value
	 * other than 0, 1, 2, 3 or 5.
	 */
	public static final int SPEED_MAX = 5;
	
	// static bools for indicating if wager strategy on
	public static final boolean WAGER_OFF = false;
	/**
	 * Each OFF/ON pair is false/true, so the two branches in each boolean setter cover every
	 * possible argument.
	 */
	public static final boolean WAGER_ON = true;
	
	// static bools for indicating if count strategy on
	public static final boolean COUNT_OFF = false;
	/**
	 * COUNT_OFF and COUNT_ON serve both the Count Strategy row and the Count Results row;
	 * D_CountMenu passes them for the latter.
	 */
	public static final boolean COUNT_ON = true;
	
	// static bools for indicating if cheat results are visible
	public static final boolean CHEAT_OFF = false;
	public static final boolean CHEAT_ON = true;
	
	// static bools for indicating if basic results are visible
	public static final boolean BASIC_OFF = false;
	public static final boolean BASIC_ON = true;
	
	/**
	 * The mouse handlers below change this field's background to give click feedback.
	 */
	private static final JTextField helpField = new JTextField();

	/**
	 * The table is obtained once when the class is initialised, before any constructor runs, and
	 * every widget is added to it.
	 */
	private static final D_Table table = D_Table.GetInstance();
	
	
	private static D_StatusArea instance; // implements singleton
	
	private static final JLabel titleLabel = new JLabel(); // Menu Status
	
	private static JLabel speedText; // Speed Status
	/**
	 * The JTextPane fields hold each row's caption, and the JLabel fields above them hold the
	 * section headings.
	 */
	private static JTextPane autoSpeedIndicator;  // displays "Auto Speed"
	
	private static JLabel strategyText; // Strategy Status
	private static JTextPane autoWagerIndicator;
	private static JTextPane autoCountIndicator;
	
	private static JLabel visibilityText; // Visibility
	private static JTextPane cheatRefIndicator;	
	private static JTextPane basicRefIndicator;
	private static JTextPane countRefIndicator;
	
	// just some image icons for display on buttons
	private static final ImageIcon onIcon1 = new ImageIcon("com/icons/on_button.gif");
	/**
	 * ImageIcon(String) reads these as file paths resolved against the working directory; each
	 * row's icon label switches between these two images.
	 */
	private static final ImageIcon offIcon1 = new ImageIcon("com/icons/off_button.gif");
	
	/**
	 * Each row pairs a state label holding the OFF/ON text with an icon label showing the button
	 * image. The state label is placed over the icon so the text appears on the button.
	 */
	private static JLabel autoSpeedState = new JLabel(); 
	private static JLabel autoSpeedIcon = new JLabel();
	private static JLabel autoWagerState = new JLabel();
	private static JLabel autoWagerIcon = new JLabel();
	private static JLabel autoCountState = new JLabel();
	private static JLabel autoCountIcon = new JLabel();
	private static JLabel cheatRefState = new JLabel();
	private static JLabel cheatRefIcon = new JLabel();
	private static JLabel basicRefState = new JLabel();
	private static JLabel basicRefIcon = new JLabel();
	private static JLabel countRefState = new JLabel();
	private static JLabel countRefIcon = new JLabel();
	
	private static final Font font_style_B14 = new Font(null, Font.BOLD, 14);
	private static final Font font_style_I14 = new Font(null, Font.ITALIC, 14);
	
	/**
	 * Every bound in the constructor is an offset from this origin, so changing these two values
	 * moves the whole panel.
	 */
	private static int xloc = 25;
	private static int yloc = 135;
	
	// constructor for D_StatusArea implements singleton
	protected D_StatusArea() {
		
		JLabel background = new JLabel();
		background.setIcon(new ImageIcon("com/icons/menu_states_background.gif"));
		// The background starts at x 15, y 130 and is 190 by 230, so it reaches y 360. That covers
		// the last row, which starts at yloc + 190 = 325 and ends at 345.
		background.setBounds(xloc - 10, yloc - 5, 190, 230);		
		table.AddObjectToPane(1, background, JLayeredPane.PALETTE_LAYER);
			
		// add the status label
		titleLabel.setText("Menu Status");
		titleLabel.setBounds(xloc, yloc, 130, 20);
		titleLabel.setFont(new Font(null, Font.ITALIC + Font.BOLD, 16));
	
		
		speedText = new JLabel();
		speedText.setText("Speed Status");
		speedText.setBounds(xloc + 10, yloc + 20, 100, 20);
		speedText.setVisible(true);	
		
		autoSpeedIndicator = new JTextPane();
		autoSpeedIndicator.setFont(font_style_I14);
		autoSpeedIndicator.setBackground(new Color(117, 142, 205));
		autoSpeedIndicator.setVisible(true);
		autoSpeedIndicator.setBounds(xloc + 10, yloc + 40, 100, 20);
		// The top inset of -1 lifts the caption by one pixel inside the 20-pixel-high pane.
		autoSpeedIndicator.setMargin(new Insets(-1, 5, 0, 0));
		// A pane without focus cannot take keyboard input, so the caption cannot be typed over
		// even though a JTextPane is editable by default.
		autoSpeedIndicator.setFocusable(false);
		autoSpeedIndicator.setText("Auto Speed");
		
		autoSpeedIcon.setIcon(offIcon1);
		// The icon sits at x 120, y 175, at the right of the caption pane that starts at x 35.
		autoSpeedIcon.setBounds(xloc + 95, yloc + 40, 45, 20);
		
		autoSpeedState.setFont(font_style_B14);
		autoSpeedState.setVisible(true);
		// The state label is offset 6 pixels right and 2 pixels up from its icon (x 126, y 173),
		// which centres the OFF text on the button image.
		autoSpeedState.setBounds(xloc + 101, yloc + 38, 45, 20);
		autoSpeedState.setFocusable(false);
		// The speed, wager and count strategy rows start at OFF, and the three results rows start
		// at ON.
		autoSpeedState.setText("OFF");
		
		
		strategyText = new JLabel();
		strategyText.setText("Strategy Status");
		strategyText.setBounds(xloc + 10, yloc + 65, 100, 20);
		strategyText.setVisible(true);
				
		autoWagerIndicator = new JTextPane();
		autoWagerIndicator.setFont(font_style_I14);
		autoWagerIndicator.setBackground(new Color(117, 142, 205));
		autoWagerIndicator.setVisible(true);
		// The wager and count captions are 120 wide instead of 100, so their icons move right to
		// xloc + 117.
		autoWagerIndicator.setBounds(xloc + 10, yloc + 85, 120, 20);
		autoWagerIndicator.setMargin(new Insets(-1, 5, 0, 0));
		autoWagerIndicator.setFocusable(false);
		autoWagerIndicator.setText("Wager Strategy");
		
		autoWagerIcon.setIcon(offIcon1);
		autoWagerIcon.setBounds(xloc + 117, yloc + 85, 45, 20);
		
		autoWagerState.setFont(font_style_B14);
		autoWagerState.setVisible(true);
		autoWagerState.setBounds(xloc + 123, yloc + 83, 45, 20);
		autoWagerState.setFocusable(false);
		autoWagerState.setText("OFF");
		
		
		autoCountIndicator = new JTextPane();
		autoCountIndicator.setFont(font_style_I14);
		autoCountIndicator.setBackground(new Color(117, 142, 205));
		autoCountIndicator.setVisible(true);
		autoCountIndicator.setBounds(xloc + 10, yloc + 105, 120, 20);
		autoCountIndicator.setMargin(new Insets(-1, 5, 0, 0));
		autoCountIndicator.setFocusable(false);
		autoCountIndicator.setText("Count Strategy");
		
		autoCountIcon.setIcon(offIcon1);
		autoCountIcon.setBounds(xloc + 117, yloc + 105, 45, 20);

		autoCountState.setFont(font_style_B14);
		autoCountState.setVisible(true);
		autoCountState.setBounds(xloc + 123, yloc + 103, 45, 20);
		autoCountState.setFocusable(false);
		autoCountState.setText("OFF");
		
		
		
		visibilityText = new JLabel();
		visibilityText.setText("Visibility Status");
		visibilityText.setBounds(xloc + 10, yloc + 130, 100, 20);
		visibilityText.setVisible(true);
				
		basicRefIndicator = new JTextPane();
		basicRefIndicator.setFont(font_style_I14);
		basicRefIndicator.setBackground(new Color(117, 142, 205));
		basicRefIndicator.setVisible(true);
		basicRefIndicator.setBounds(xloc + 10, yloc + 150, 100, 20);
		basicRefIndicator.setMargin(new Insets(-1, 5, 0, 0));
		basicRefIndicator.setFocusable(false);
		basicRefIndicator.setText("Basic Results");
		
		basicRefIcon.setIcon(onIcon1);
		basicRefIcon.setBounds(xloc + 110, yloc + 150, 50, 20);
		
		basicRefState.setFont(font_style_B14);
		basicRefState.setVisible(true);
		basicRefState.setBounds(xloc + 120, yloc + 148, 45, 20);
		basicRefState.setFocusable(false);
		basicRefState.setText("ON");
	
				
		// On screen the visibility rows run basic, count, cheat, at y offsets 150, 170 and 190;
		// the pane additions below use a different order, which does not affect position.
		countRefIndicator = new JTextPane();
		countRefIndicator.setFont(font_style_I14);
		countRefIndicator.setBackground(new Color(117, 142, 205));
		countRefIndicator.setVisible(true);
		countRefIndicator.setBounds(xloc + 10, yloc + 170, 100, 20);
		countRefIndicator.setMargin(new Insets(-1, 5, 0, 0));
		countRefIndicator.setFocusable(false);
		countRefIndicator.setText("Count Results");

		
		countRefIcon.setIcon(onIcon1);
		countRefIcon.setBounds(xloc + 110, yloc + 170, 45, 20);
		
		countRefState.setFont(font_style_B14);
		countRefState.setVisible(true);
		countRefState.setBounds(xloc + 120, yloc + 168, 45, 20);
		countRefState.setFocusable(false);
		countRefState.setText("ON");
		
			
		cheatRefIndicator = new JTextPane();
		cheatRefIndicator.setFont(font_style_I14);
		cheatRefIndicator.setBackground(new Color(117, 142, 205));
		cheatRefIndicator.setVisible(true);
		cheatRefIndicator.setBounds(xloc + 10, yloc + 190, 100, 20);
		cheatRefIndicator.setMargin(new Insets(-1, 5, 0, 0));
		cheatRefIndicator.setFocusable(false);
		cheatRefIndicator.setText("Cheat Results");
		
		cheatRefIcon.setIcon(onIcon1);
		cheatRefIcon.setBounds(xloc + 110, yloc + 190, 45, 20);
		
		cheatRefState.setFont(font_style_B14);
		cheatRefState.setVisible(true);
		cheatRefState.setBounds(xloc + 120, yloc + 188, 45, 20);
		cheatRefState.setFocusable(false);
		cheatRefState.setText("ON");
		
		// Every panel widget except the background and the Help field goes on the
		// D_Table.PL_MENUSTAT_LR layer.
		table.AddObjectToPane(1, titleLabel, D_Table.PL_MENUSTAT_LR);	
		table.AddObjectToPane(1, speedText, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, autoSpeedIndicator, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, autoSpeedIcon, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, autoSpeedState, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, strategyText, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, autoWagerIndicator, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, autoWagerIcon, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, autoWagerState, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, autoCountIndicator, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, autoCountIcon, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, autoCountState, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, visibilityText, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, cheatRefIndicator, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, cheatRefIcon, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, cheatRefState, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, countRefIndicator, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, countRefIcon, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, countRefState, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, basicRefIndicator, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, basicRefIcon, D_Table.PL_MENUSTAT_LR);
		table.AddObjectToPane(1, basicRefState, D_Table.PL_MENUSTAT_LR);


	
		helpField.setText("Help");
		helpField.setBackground(Color.lightGray);
		// The Help field sits at x 155, y 140, at the right end of the title row.
		helpField.setBounds(xloc + 130, yloc + 5, 30, 20);
		helpField.setFocusable(false);
		helpField.setVisible(true);
		helpField.setToolTipText("Click help for assistance.");
		helpField.addMouseListener(this);
		
		// MODAL_LAYER lies above JLayeredPane's PALETTE_LAYER, where the background was added.
		table.AddObjectToPane(1, helpField, JLayeredPane.MODAL_LAYER);
		
	}
	
	/**
	 * The method is synchronized so that concurrent first calls build only one panel; later calls
	 * return the same instance.
	 */
	public static synchronized D_StatusArea GetInstance() {
		if(instance == null)
			instance = new D_StatusArea();
		
		return instance;		
	}
	
	/**
	 * Each speed value maps to a word and an icon: 0 shows OFF with the off icon, and 1, 2, 3 and
	 * 5 show Slow, Med, Fast and Max with the on icon. For example, passing 2 shows "Med".
	 */
	public void SetAutoSpeedIndctr(int speedflag) {
		if(speedflag == SPEED_OFF) {
			autoSpeedState.setText("OFF");
			autoSpeedIcon.setIcon(offIcon1);
		}
		else if(speedflag == SPEED_SLOW) {
			autoSpeedState.setText("Slow");
			autoSpeedIcon.setIcon(onIcon1);
		}
		else if(speedflag == SPEED_MED) {
			autoSpeedState.setText("Med");
			autoSpeedIcon.setIcon(onIcon1);
		}
		else if(speedflag == SPEED_FAST) {
			autoSpeedState.setText("Fast");
			autoSpeedIcon.setIcon(onIcon1);
		}
		else if(speedflag == SPEED_MAX) {
			autoSpeedState.setText("Max");
			autoSpeedIcon.setIcon(onIcon1);
		}
	}

	/**
	 * Only the label text and the icon change; the caption pane stays the same.
	 */
	public void SetAutoWagerIndctr(boolean wagerflag) {
		if(wagerflag == WAGER_OFF) {
			autoWagerState.setText("OFF");
			autoWagerIcon.setIcon(offIcon1);
		}
		else if(wagerflag == WAGER_ON) {
			autoWagerState.setText("ON");
			autoWagerIcon.setIcon(onIcon1);
		}	
	}
	
	public void SetAutoCountIndctr(boolean countflag) {
		if(countflag == COUNT_OFF) {
			autoCountState.setText("OFF");
			autoCountIcon.setIcon(offIcon1);
		}
		else if(countflag == COUNT_ON) {
			autoCountState.setText("ON");
			autoCountIcon.setIcon(onIcon1);
		}	
	}
	
	/**
	 * Cheat, basic and count visibility use the same pattern, each updating only its own row.
	 */
	public void SetCheatRefIndctr(boolean cheatflag) {
		if(cheatflag == CHEAT_OFF) {
			cheatRefState.setText("OFF");
			cheatRefIcon.setIcon(offIcon1);
		}
		else if(cheatflag == CHEAT_ON) {
			cheatRefState.setText("ON");
			cheatRefIcon.setIcon(onIcon1);
		}	
	}
	
	public void SetBasicRefIndctr(boolean basicflag) {
		if(basicflag == BASIC_OFF) {
			basicRefState.setText("OFF");
			basicRefIcon.setIcon(offIcon1);
		}
		else if(basicflag == BASIC_ON) {
			basicRefState.setText("ON");
			basicRefIcon.setIcon(onIcon1);
		}	
	}
	
	/**
	 * Uses the same COUNT constants as SetAutoCountIndctr but updates the Count Results row, not
	 * the Count Strategy row.
	 */
	public void SetCountRefIndctr(boolean countflag) {
		if(countflag == COUNT_OFF) {
			countRefState.setText("OFF");
			countRefIcon.setIcon(offIcon1);
		}
		else if(countflag == COUNT_ON) {
			countRefState.setText("ON");
			countRefIcon.setIcon(onIcon1);
		}	
	}
	

	// opens the menu status help
	public void mouseClicked(MouseEvent me) {
		// Each click creates a new MenuStatusHelp and calls Configure on it. Swing sends
		// mouseClicked after the release, so the field is already gray again.
		MenuStatusHelp msh = new MenuStatusHelp();
		msh.Configure();
	}

	/**
	 * These two handlers are empty because MouseListener requires them.
	 */
	public void mouseEntered(MouseEvent me) {
	}

	public void mouseExited(MouseEvent me) {		
	}

	// glows blue when you click on it
	public void mousePressed(MouseEvent me) {	
		// Only the press, not the click, turns the field blue, so the colour lasts while the
		// button is held down.
		helpField.setBackground(Color.BLUE);
	}

	// as soon as you release button turns back to gray
	public void mouseReleased(MouseEvent me) {
		// Releasing restores the gray set in the constructor, even if the pointer has left the
		// field.
		helpField.setBackground(Color.lightGray);
	}

	
}
