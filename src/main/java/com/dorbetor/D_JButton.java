/*
 * A strategy grid button that remembers which table, row and column of the matrix data it shows,
 * so D_Matrix.actionPerformed knows which entry a click changes.
 */
package com.dorbetor;

import javax.swing.JButton;

public class D_JButton extends JButton
{
	private final int table;
	private final int row;
	private final int column;

	public D_JButton(String text, int table, int row, int column)
	{
		super(text);
		this.table 	= table;
		this.row 	= row;
		this.column = column;
	}

	public int GetTable()
	{
		return table;
	}

	public int GetRow()
	{
		return row;
	}

	public int GetColumn()
	{
		return column;
	}
}
