/*
 * Collects the lines of one pipe table and, during inline parsing, builds its node tree: a head
 * holding a single header row, then a body holding one row per collected line. The header texts
 * and per-column alignments arrive through the constructor. addLine discards the first line it
 * gets and stores the rest. tryContinue keeps the block open while lines contain a pipe.
 * parseInlines must run after every line has been added, because it reads bodyLines in full.
 */
package markdown.table;

import java.util.ArrayList;
import java.util.List;

import org.commonmark.parser.InlineParser;
import org.commonmark.parser.block.ParserState;

import blockparser.BlockContinuation;
import blockparser.BlockParserBase;

import node.MarkdownBlock;
import node.MarkdownNode;

import tablenode.CellAlignment;
import tablenode.TableBlockNode;
import tablenode.TableBodyNode;
import tablenode.TableCellNode;
import tablenode.TableHeadNode;
import tablenode.TableRowNode;

public final class TableBlockParser extends BlockParserBase {
    /**
     * Raw header cell texts split from the paragraph line. Its size fixes the column count for
     * every row.
     */
    public final ArrayList headerCells;
    /**
     * One alignment per column, or null where the delimiter had no colon. It may hold more entries
     * than there are header cells.
     */
    public final ArrayList alignments;
    public final TableBlockNode document = new TableBlockNode();
    public final ArrayList bodyLines = new ArrayList();
    /**
     * True until addLine has been called once.
     */
    public boolean firstLine = true;

    public TableBlockParser(ArrayList arrayList, ArrayList arrayList2) {
        this.alignments = arrayList;
        this.headerCells = arrayList2;
    }

    /**
     * Splits a row on unescaped pipes after trimming it and dropping one leading pipe. Cells are
     * not trimmed here. Text after the last pipe is added only if non-empty, so a trailing pipe
     * adds no empty cell. Example: '| a | b\|c |' gives ' a ' and ' b|c '.
     */
    public static ArrayList splitRow(CharSequence charSequence) {
        String trim = charSequence.toString().trim();
        if (trim.startsWith("|")) {
            trim = trim.substring(1);
        }
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < trim.length()) {
            char charAt = trim.charAt(i);
            if (charAt != '\\') {
                if (charAt != '|') {
                    sb.append(charAt);
                } else {
                    // An empty stretch between two pipes still produces a cell, so 'a||b' gives
                    // 'a', '' and 'b'.
                    arrayList.add(sb.toString());
                    sb.setLength(0);
                }
            } else {
                // A backslash escapes only a following pipe, and both characters are consumed.
                // Before any other character, or at the end of the line, the backslash is kept
                // literally.
                int i2 = i + 1;
                if (i2 >= trim.length() || trim.charAt(i2) != '|') {
                    sb.append('\\');
                } else {
                    sb.append('|');
                    i = i2;
                }
            }
            i++;
        }
        if (sb.length() > 0) {
            arrayList.add(sb.toString());
        }
        return arrayList;
    }

    @Override
    public final void addLine(CharSequence charSequence) {
        // The first line received is dropped. Each later line is kept raw, and parseInlines splits
        // it later.
        if (!this.firstLine) {
            this.bodyLines.add(charSequence);
        } else {
            this.firstLine = false;
        }
    }

    @Override
    public final MarkdownBlock getBlock() {
        return this.document;
    }

    @Override
    public final void parseInlines(InlineParser inlineParser) {
        // The header row is built first, with one cell per header text. Each cell takes the
        // alignment at the same index when one exists.
        ArrayList arrayList = this.headerCells;
        int size = arrayList.size();
        MarkdownNode head = new TableHeadNode();
        MarkdownNode table = this.document;
        table.appendChild(head);
        MarkdownNode headerRow = new TableRowNode();
        head.appendChild(headerRow);
        int i = 0;
        List alignmentList;
        while (true) {
            alignmentList = this.alignments;
            if (i >= size) {
                break;
            }
            TableCellNode headerCell = new TableCellNode();
            if (i < alignmentList.size()) {
                headerCell.alignment = (CellAlignment) alignmentList.get(i);
            }
            // Header text is trimmed before inline parsing, so padding around the pipes never
            // reaches the cell content.
            inlineParser.parse(((String) arrayList.get(i)).trim(), headerCell);
            // Only header-row cells get this flag, which lets a renderer tell them apart from body
            // cells.
            headerCell.header = true;
            headerRow.appendChild(headerCell);
            i++;
        }
        MarkdownNode body = null;
        // Each body line is padded or cut to exactly the header's column count. Missing cells
        // become empty and extra cells are dropped. Example: with 2 headers, 'x' gives 'x' and '',
        // while 'x|y|z' gives 'x' and 'y'.
        for (CharSequence bodyLine : (ArrayList<CharSequence>) this.bodyLines) {
            ArrayList splitRow = splitRow(bodyLine);
            MarkdownNode row = new TableRowNode();
            for (int i2 = 0; i2 < size; i2++) {
                String str = i2 < splitRow.size() ? (String) splitRow.get(i2) : "";
                TableCellNode cell = new TableCellNode();
                if (i2 < alignmentList.size()) {
                    cell.alignment = (CellAlignment) alignmentList.get(i2);
                }
                inlineParser.parse(str.trim(), cell);
                row.appendChild(cell);
            }
            // The body node is created on the first body row. A table with no body lines therefore
            // has a head child only.
            if (body == null) {
                body = new TableBodyNode();
                table.appendChild(body);
            }
            body.appendChild(row);
        }
    }

    @Override
    public final BlockContinuation tryContinue(ParserState parserState) {
        // Any pipe anywhere in the line continues the table, escaped or not. The block ends at the
        // first line without one, where null is returned.
        if (parserState.getLine().toString().contains("|")) {
            return BlockContinuation.atIndex(parserState.getIndex());
        }
        return null;
    }
}
