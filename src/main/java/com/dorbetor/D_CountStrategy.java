/*
 * Builds a single on-screen panel with one count value for each card rank from 2 through ace and a
 * low/high range, and serves those values to the rest of the program. SetCountStrategy points the
 * active table at one of ten presets and refreshes the ten rank boxes. GetCardCountValue,
 * GetMinValue and GetMaxValue read the active state. Pressing Enter in a box, or leaving it, runs
 * validateValue. That method stores a parsed integer and flashes the box green, or restores the
 * stored number and flashes it red, and a timer task turns the box white again after 500 ms.
 */
package com.dorbetor;

import com.melrovo.D_Table;
import com.cytetor.CountStratHelp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Timer;

import javax.swing.ImageIcon;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JTextField;

/**
 * All widgets and value arrays are static, so there is one shared state. The constructor is
 * protected, and constructing the object also places every widget on the table pane, so it should
 * run only once, through GetInstance.
 */
public class D_CountStrategy
implements ActionListener, FocusListener, MouseListener
{

	/**
	 * Identifiers accepted by SetCountStrategy, each selecting the preset array of matching name
	 * below; any other number leaves the active values as they are.
	 */
	public static final int GRIFFIN = 0;
	public static final int HI_LOW = 1;
	public static final int HI_OPT_I = 2;
	public static final int HI_OPT_II = 3;
	public static final int ITA = 4;
	public static final int UNBAL_10S = 5;
	public static final int USTON_POSNEG = 6;
	public static final int USTON_APC = 7;
	public static final int WON_HALVES = 8;
	public static final int ZEN = 9;

	/**
	 * Built lazily by GetInstance.
	 */
	private static D_CountStrategy instance;
	/**
	 * Obtained during class initialization, so the table exists before the constructor adds
	 * widgets to it.
	 */
	private static final D_Table table = D_Table.GetInstance();
	private static final JLabel countBckgrnd = new JLabel();
	private static final JLabel countTitleLabel = new JLabel();
	private static final JLabel countNumberLabel = new JLabel();
	/**
	 * One editable box per rank, left to right: countBox_2 shows and edits countValues[0],
	 * countBox_10 edits countValues[8] and countBox_A edits countValues[9].
	 */
	private static final JFormattedTextField countBox_2 = new JFormattedTextField();
	private static final JFormattedTextField countBox_3 = new JFormattedTextField();
	private static final JFormattedTextField countBox_4 = new JFormattedTextField();
	private static final JFormattedTextField countBox_5 = new JFormattedTextField();
	private static final JFormattedTextField countBox_6 = new JFormattedTextField();
	private static final JFormattedTextField countBox_7 = new JFormattedTextField();
	private static final JFormattedTextField countBox_8 = new JFormattedTextField();
	private static final JFormattedTextField countBox_9 = new JFormattedTextField();
	private static final JFormattedTextField countBox_10 = new JFormattedTextField();
	private static final JFormattedTextField countBox_A = new JFormattedTextField();
	private static final JTextField helpField = new JTextField();
	private static final JLabel lowLabel = new JLabel("Unfavorable");
	/**
	 * lowBox edits rngValues[0] and highBox edits rngValues[1].
	 */
	private static final JFormattedTextField lowBox = new JFormattedTextField();
	private static final JLabel highLabel = new JLabel("Favorable");
	private static final JFormattedTextField highBox = new JFormattedTextField();
	/**
	 * Preset tables of ten entries indexed by rank minus two, so index 8 belongs to the 10 box and
	 * index 9 to the ace box.
	 */
	private static int[] griffinValues =
		{0, 0, 1, 1, 1, 1, 0, 0, -1, 0};
	private static int[] hiLoValues =
		{1, 1, 1, 1, 1, 0, 0, 0, -1, -1};
	private static int[] hiOptIValues =
		{0, 1, 1, 1, 1, 0, 0, 0, -1, 0};
	private static int[] hiOptIIValues =
		{1, 1, 2, 2, 1, 1, 0, 0, -2, 0};
	private static int[] itaValues =
		{1, 1, 1, 1, 1, 1, 0, -1, -1, -1};
	private static int[] unbal10sValues =
		{1, 1, 1, 1, 1, 1, 1, 1, -2, 1};
	private static int[] ustonPosNegValues =
		{0, 1, 1, 1, 1, 1, 0, 0, -1, -1};
	private static int[] ustonApcValues =
		{1, 2, 2, 3, 2, 2, 1, -1, -3, 0};
	private static int[] wonHalvesValues =
		{1, 2, 2, 3, 2, 1, 0, -1, -2, -2};
	private static int[] zenValues =
		{1, 1, 2, 2, 2, 1, 0, 0, -2, -1};
	/**
	 * Active table read by GetCardCountValue and written by validateValue. It starts as a separate
	 * array holding the same entries as hiLoValues. After SetCountStrategy it is the chosen preset
	 * array itself, so later box edits change that preset's entries as well.
	 */
	private static int[] countValues =
		{1, 1, 1, 1, 1, 0, 0, 0, -1, -1};
	/**
	 * Limits shown in lowBox and highBox and returned by GetMinValue and GetMaxValue; each can be
	 * edited to any integer independently of the other.
	 */
	private static int[] rngValues =
		{-5, 5};

	/**
	 * Sizes and fills every widget from the current arrays, registers this object as their
	 * listener, then adds them to the table's pane.
	 */
	protected D_CountStrategy()
	{
		// fixed position of the count strategy box
		int leftOffset = 150;
		int topOffset = 380;

		// construct count strategy box

		// background graphic
		ImageIcon countBckgrndIcon = new ImageIcon("com/icons/count_strategy_background.gif");
		countBckgrnd.setIcon(countBckgrndIcon);
		countBckgrnd.setBounds(leftOffset - 30, topOffset, 700, 160);
		table.AddObjectToPane(3,
							  countBckgrnd,
							  JLayeredPane.PALETTE_LAYER);

		// title
		countTitleLabel.setText("Count Stategy");
		countTitleLabel.setBounds(leftOffset, topOffset, 600, 25);
		countTitleLabel.setFont(new Font(null, Font.BOLD | Font.ITALIC, 16));

		// numbers
		countNumberLabel.setText("2                  3                 4                 5                  6                 7                 8                  9                10             ACE");
		// The runs of spaces in the caption line the rank names up over boxes spaced 60 pixels
		// apart.
		countNumberLabel.setBounds(leftOffset + 65, topOffset + 20, 600, 25);
		countNumberLabel.setFont(new Font(null, Font.BOLD, 12));

		// number boxes
		countBox_2.setBounds(leftOffset + 40, topOffset + 40, 60, 20);
		countBox_2.setBackground(Color.white);
		countBox_2.setFocusable(true);
		countBox_2.setVisible(true);
		countBox_2.setMargin(new Insets(0, 25, 0, 0));
		// Initial box values come from countValues, which at this point holds the hi-lo entries.
		countBox_2.setValue(new Integer(countValues[0]));

		countBox_3.setBounds(leftOffset + 100, topOffset + 40, 60, 20);
		countBox_3.setBackground(Color.white);
		countBox_3.setFocusable(true);
		countBox_3.setVisible(true);
		countBox_3.setMargin(new Insets(0, 25, 0, 0));
		countBox_3.setValue(new Integer(countValues[1]));

		countBox_4.setBounds(leftOffset + 160, topOffset + 40, 60, 20);
		countBox_4.setBackground(Color.white);
		countBox_4.setFocusable(true);
		countBox_4.setVisible(true);
		countBox_4.setMargin(new Insets(0, 25, 0, 0));
		countBox_4.setValue(new Integer(countValues[2]));

		countBox_5.setBounds(leftOffset + 220, topOffset + 40, 60, 20);
		countBox_5.setBackground(Color.white);
		countBox_5.setFocusable(true);
		countBox_5.setVisible(true);
		countBox_5.setMargin(new Insets(0, 25, 0, 0));
		countBox_5.setValue(new Integer(countValues[3]));

		countBox_6.setBounds(leftOffset + 280, topOffset + 40, 60, 20);
		countBox_6.setBackground(Color.white);
		countBox_6.setFocusable(true);
		countBox_6.setVisible(true);
		countBox_6.setMargin(new Insets(0, 25, 0, 0));
		countBox_6.setValue(new Integer(countValues[4]));

		countBox_7.setBounds(leftOffset + 340, topOffset + 40, 60, 20);
		countBox_7.setBackground(Color.white);
		countBox_7.setFocusable(true);
		countBox_7.setVisible(true);
		countBox_7.setMargin(new Insets(0, 25, 0, 0));
		countBox_7.setValue(new Integer(countValues[5]));

		countBox_8.setBounds(leftOffset + 400, topOffset + 40, 60, 20);
		countBox_8.setBackground(Color.white);
		countBox_8.setFocusable(true);
		countBox_8.setVisible(true);
		countBox_8.setMargin(new Insets(0, 25, 0, 0));
		countBox_8.setValue(new Integer(countValues[6]));

		countBox_9.setBounds(leftOffset + 460, topOffset + 40, 60, 20);
		countBox_9.setBackground(Color.white);
		countBox_9.setFocusable(true);
		countBox_9.setVisible(true);
		countBox_9.setMargin(new Insets(0, 25, 0, 0));
		countBox_9.setValue(new Integer(countValues[7]));

		countBox_10.setBounds(leftOffset + 520, topOffset + 40, 60, 20);
		countBox_10.setBackground(Color.white);
		countBox_10.setFocusable(true);
		countBox_10.setVisible(true);
		countBox_10.setMargin(new Insets(0, 25, 0, 0));
		countBox_10.setValue(new Integer(countValues[8]));

		countBox_A.setBounds(leftOffset + 580, topOffset + 40, 60, 20);
		countBox_A.setBackground(Color.white);
		countBox_A.setFocusable(true);
		countBox_A.setVisible(true);
		countBox_A.setMargin(new Insets(0, 25, 0, 0));
		countBox_A.setValue(new Integer(countValues[9]));

		// high - low range
		lowLabel.setBounds(leftOffset + 205, topOffset + 70, 100, 20);
		lowLabel.setFont(new Font(null, Font.BOLD, 12));
		lowBox.setBounds(leftOffset + 280, topOffset + 70, 60, 20);
		lowBox.setBackground(Color.white);
		lowBox.setFocusable(true);
		lowBox.setVisible(true);
		lowBox.setMargin(new Insets(0, 25, 0, 0));
		lowBox.setValue(new Integer(rngValues[0]));
		highLabel.setBounds(leftOffset + 410, topOffset + 70, 100, 20);
		highLabel.setFont(new Font(null, Font.BOLD, 12));
		highBox.setBounds(leftOffset + 340, topOffset + 70, 60, 20);
		highBox.setBackground(Color.white);
		highBox.setFocusable(true);
		highBox.setVisible(true);
		// highBox uses a 20-pixel margin where the other boxes use 25.
		highBox.setMargin(new Insets(0, 20, 0, 0));
		highBox.setValue(new Integer(rngValues[1]));

		// attach validation/acception functionality
		countBox_2.addActionListener(this);
		countBox_2.addFocusListener(this);
		countBox_3.addActionListener(this);
		countBox_3.addFocusListener(this);
		countBox_4.addActionListener(this);
		countBox_4.addFocusListener(this);
		countBox_5.addActionListener(this);
		countBox_5.addFocusListener(this);
		countBox_6.addActionListener(this);
		countBox_6.addFocusListener(this);
		countBox_7.addActionListener(this);
		countBox_7.addFocusListener(this);
		countBox_8.addActionListener(this);
		countBox_8.addFocusListener(this);
		countBox_9.addActionListener(this);
		countBox_9.addFocusListener(this);
		countBox_10.addActionListener(this);
		countBox_10.addFocusListener(this);
		countBox_A.addActionListener(this);
		countBox_A.addFocusListener(this);

		lowBox.addActionListener(this);
		lowBox.addFocusListener(this);
		highBox.addActionListener(this);
		highBox.addFocusListener(this);

		table.AddObjectToPane(3,
							  countNumberLabel,
							  JLayeredPane.PALETTE_LAYER);
		table.AddObjectToPane(3,
							  countTitleLabel,
							  JLayeredPane.PALETTE_LAYER);
		table.AddObjectToPane(3,
							  countBox_2,
							  JLayeredPane.PALETTE_LAYER);
		table.AddObjectToPane(3,
							  countBox_3,
							  JLayeredPane.PALETTE_LAYER);
		table.AddObjectToPane(3,
							  countBox_4,
							  JLayeredPane.PALETTE_LAYER);
		table.AddObjectToPane(3,
							  countBox_5,
							  JLayeredPane.PALETTE_LAYER);
		table.AddObjectToPane(3,
							  countBox_6,
							  JLayeredPane.PALETTE_LAYER);
		table.AddObjectToPane(3,
							  countBox_7,
							  JLayeredPane.PALETTE_LAYER);
		table.AddObjectToPane(3,
							  countBox_8,
							  JLayeredPane.PALETTE_LAYER);
		table.AddObjectToPane(3,
							  countBox_9,
							  JLayeredPane.PALETTE_LAYER);
		table.AddObjectToPane(3,
							  countBox_10,
							  JLayeredPane.PALETTE_LAYER);
		table.AddObjectToPane(3,
							  countBox_A,
							  JLayeredPane.PALETTE_LAYER);
		table.AddObjectToPane(3,
							  lowLabel,
							  JLayeredPane.PALETTE_LAYER);
		table.AddObjectToPane(3,
							  lowBox,
							  JLayeredPane.PALETTE_LAYER);
		table.AddObjectToPane(3,
							  highLabel,
							  JLayeredPane.PALETTE_LAYER);
		table.AddObjectToPane(3,
							  highBox,
							  JLayeredPane.PALETTE_LAYER);

		// help link
		helpField.setText("Help");
		helpField.setBackground(Color.lightGray);
		helpField.setBounds(leftOffset + 630, topOffset + 10, 30, 20);
		// Not focusable, so it cannot take keyboard focus or be typed into.
		helpField.setFocusable(false);
		helpField.setVisible(true);
		helpField.setToolTipText("Click help for assistance.");

		helpField.addMouseListener(this);

		// MODAL_LAYER lies above PALETTE_LAYER, so the help field is painted over the background
		// graphic it sits on.
		table.AddObjectToPane(3,
							  helpField,
							  JLayeredPane.MODAL_LAYER);
	}

	/**
	 * Returns the instance of {@link D_CountStrategy}.
	 * @return The {@link D_CountStrategy} instance.
	 */
	public static synchronized D_CountStrategy GetInstance()
	{
		// The method is synchronized, so two threads calling at once cannot both see null and
		// build the panel twice.
		if (instance == null)
		{
			instance = new D_CountStrategy();
		}
		return instance;
	}

	/**
	 * Returns the minimum acceptible count value.
	 * @return The minimum acceptible count value.
	 */
	public int GetMinValue()
	{
		// Reflects the last accepted entry in lowBox, or -5 before any edit.
		return rngValues[0];
	}

	/**
	 * Returns the maximum acceptible count value.
	 * @return The maximum acceptible count value.
	 */
	public int GetMaxValue()
	{
		// Reflects the last accepted entry in highBox, or 5 before any edit.
		return rngValues[1];
	}

	/**
	 * Returns the count value associated with the specified card value.
	 * @param cardValue The card value of interest.
	 * @return The count value associated with the card value.
	 */
	public int GetCardCountValue(int cardValue)
	{
		// cardValue 2 reads index 0 and 11 reads index 9, the ace box. A value below 2 or above 11
		// throws ArrayIndexOutOfBoundsException.
		return countValues[cardValue - 2];
	}

	/**
	 * Sets the selected count strategy.
	 * @param s The identifier of the count strategy to be used.
	 */
	public void SetCountStrategy(int s)
	{
		// The chain is split into two ifs at HI_OPT_II. Since s can equal at most one constant, at
		// most one assignment runs.
		if (s == GRIFFIN)
		{
			countValues = griffinValues;
		}
		else if (s == HI_LOW)
		{
			countValues = hiLoValues;
		}
		else if (s == HI_OPT_I)
		{
			countValues = hiOptIValues;
		}
		else if (s == HI_OPT_II)
		{
			countValues = hiOptIIValues;
		}

		if (s == ITA)
		{
			countValues = itaValues;
		}
		else if (s == UNBAL_10S)
		{
			countValues = unbal10sValues;
		}
		else if (s == USTON_POSNEG)
		{
			countValues = ustonPosNegValues;
		}
		else if (s == USTON_APC)
		{
			countValues = ustonApcValues;
		}
		else if (s == WON_HALVES)
		{
			countValues = wonHalvesValues;
		}
		else if (s == ZEN)
		{
			countValues = zenValues;
		}

		// Boxes are refreshed even when s matched no constant, and then they just redisplay the
		// current values.
		countBox_2.setValue(new Integer(countValues[0]));
		countBox_3.setValue(new Integer(countValues[1]));
		countBox_4.setValue(new Integer(countValues[2]));
		countBox_5.setValue(new Integer(countValues[3]));
		countBox_6.setValue(new Integer(countValues[4]));
		countBox_7.setValue(new Integer(countValues[5]));
		countBox_8.setValue(new Integer(countValues[6]));
		countBox_9.setValue(new Integer(countValues[7]));
		countBox_10.setValue(new Integer(countValues[8]));
		countBox_A.setValue(new Integer(countValues[9]));
	}

	public void showAcceptanceBackground(JFormattedTextField input)
	{
		// Each call creates its own Timer, which runs AcceptanceResetTask once after 500 ms to
		// make the box white again.
		input.setBackground(Color.green);
		AcceptanceResetTask task = new AcceptanceResetTask(this, input);
		Timer timer = new Timer();
		timer.schedule(task, 500);
	}

	public void showUnacceptanceBackground(JFormattedTextField input)
	{
		// Same pattern as the green flash, with RejectionResetTask returning the box to white
		// after 500 ms.
		input.setBackground(Color.red);
		RejectionResetTask task = new RejectionResetTask(this, input);
		Timer timer = new Timer();
		timer.schedule(task, 500);
	}

	/**
	 * Maps the source box to its slot by identity. For example, if countBox_5 holds 1 and the user
	 * types 2, countValues[3] becomes 2 and the box flashes green. If the user types abc,
	 * countValues[3] stays 1, the text is reset to 1 and the box flashes red.
	 */
	private void validateValue(JFormattedTextField input)
	{
		try
		{
			// Anything Integer parsing rejects, such as empty text, a decimal point or a number
			// outside int range, throws NumberFormatException and is handled in the catch below.
			Integer value = new Integer(input.getText());

			// count number boxes
			int oldValue = 0;
			if (input == countBox_2)
			{
				oldValue = countValues[0];
				countValues[0] = value;
				// value is unboxed here, so the comparison is numeric. Pressing Enter and then
				// leaving the box validates twice, but only the first pass sees a change and
				// flashes.
				if (oldValue != value)
				{
					showAcceptanceBackground(countBox_2);
				}
			}
			else if (input == countBox_3)
			{
				oldValue = countValues[1];
				countValues[1] = value;
				if (oldValue != value)
				{
					showAcceptanceBackground(countBox_3);
				}
			}
			else if (input == countBox_4)
			{
				oldValue = countValues[2];
				countValues[2] = value;
				if (oldValue != value)
				{
					showAcceptanceBackground(countBox_4);
				}
			}
			else if (input == countBox_5)
			{
				oldValue = countValues[3];
				countValues[3] = value;
				if (oldValue != value)
				{
					showAcceptanceBackground(countBox_5);
				}
			}
			else if (input == countBox_6)
			{
				oldValue = countValues[4];
				countValues[4] = value;
				if (oldValue != value)
				{
					showAcceptanceBackground(countBox_6);
				}
			}
			else if (input == countBox_7)
			{
				oldValue = countValues[5];
				countValues[5] = value;
				if (oldValue != value)
				{
					showAcceptanceBackground(countBox_7);
				}
			}
			else if (input == countBox_8)
			{
				oldValue = countValues[6];
				countValues[6] = value;
				if (oldValue != value)
				{
					showAcceptanceBackground(countBox_8);
				}
			}
			else if (input == countBox_9)
			{
				oldValue = countValues[7];
				countValues[7] = value;
				if (oldValue != value)
				{
					showAcceptanceBackground(countBox_9);
				}
			}
			else if (input == countBox_10)
			{
				oldValue = countValues[8];
				countValues[8] = value;
				if (oldValue != value)
				{
					showAcceptanceBackground(countBox_10);
				}
			}
			else if (input == countBox_A)
			{
				oldValue = countValues[9];
				countValues[9] = value;
				if (oldValue != value)
				{
					showAcceptanceBackground(countBox_A);
				}
			}

			// range boxes
			else if (input == lowBox)
			{
				oldValue = rngValues[0];
				rngValues[0] = value;
				if (oldValue != value)
				{
					showAcceptanceBackground(lowBox);
				}
			}
			else if (input == highBox)
			{
				oldValue = rngValues[1];
				rngValues[1] = value;
				if (oldValue != value)
				{
					showAcceptanceBackground(highBox);
				}
			}
		}
		catch (NumberFormatException nfe)
		{
			// reset value display to prior valid value
			if (input == countBox_2)
			{
				countBox_2.setText(String.valueOf(countValues[0]));
				showUnacceptanceBackground(countBox_2);
			}
			else if (input == countBox_3)
			{
				countBox_3.setText(String.valueOf(countValues[1]));
				showUnacceptanceBackground(countBox_3);
			}
			else if (input == countBox_4)
			{
				countBox_4.setText(String.valueOf(countValues[2]));
				showUnacceptanceBackground(countBox_4);
			}
			else if (input == countBox_5)
			{
				countBox_5.setText(String.valueOf(countValues[3]));
				showUnacceptanceBackground(countBox_5);
			}
			else if (input == countBox_6)
			{
				countBox_6.setText(String.valueOf(countValues[4]));
				showUnacceptanceBackground(countBox_6);
			}
			else if (input == countBox_7)
			{
				countBox_7.setText(String.valueOf(countValues[5]));
				showUnacceptanceBackground(countBox_7);
			}
			else if (input == countBox_8)
			{
				countBox_8.setText(String.valueOf(countValues[6]));
				showUnacceptanceBackground(countBox_8);
			}
			else if (input == countBox_9)
			{
				countBox_9.setText(String.valueOf(countValues[7]));
				showUnacceptanceBackground(countBox_9);
			}
			else if (input == countBox_10)
			{
				countBox_10.setText(String.valueOf(countValues[8]));
				showUnacceptanceBackground(countBox_10);
			}
			else if (input == countBox_A)
			{
				countBox_A.setText(String.valueOf(countValues[9]));
				showUnacceptanceBackground(countBox_A);
			}
			else if (input == lowBox)
			{
				lowBox.setText(String.valueOf(rngValues[0]));
				showUnacceptanceBackground(lowBox);
			}
			else if (input == highBox)
			{
				highBox.setText(String.valueOf(rngValues[1]));
				showUnacceptanceBackground(highBox);
			}
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		// Only the twelve boxes registered in the constructor send action events here, and all are
		// JFormattedTextField, so the cast holds.
		validateValue((JFormattedTextField) e.getSource());
	}

	/**
	 * Only helpField has this mouse listener. Each click builds a new CountStratHelp and calls
	 * Configure on it.
	 */
	public void mouseClicked(MouseEvent e)
	{
		CountStratHelp help = new CountStratHelp();
		help.Configure();
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	public void mousePressed(MouseEvent e)
	{
		// Shows the help field in blue while the mouse button is held; mouseReleased restores
		// light gray.
		helpField.setBackground(Color.BLUE);
	}

	public void mouseReleased(MouseEvent e)
	{
		helpField.setBackground(Color.lightGray);
	}

	/**
	 * Nothing happens when a box gains focus; validation runs only when focus leaves it.
	 */
	public void focusGained(FocusEvent e)
	{
	}

	public void focusLost(FocusEvent e)
	{
		// Only the twelve value boxes carry this focus listener, so the source is always one of
		// them.
		validateValue((JFormattedTextField) e.getSource());
	}
}
