/*
 * Starts a table when the current line is a delimiter row directly below a one-line paragraph that
 * contains a pipe. It reads that line into one alignment per dash group and splits the paragraph
 * into header cells. If there are at least as many alignments as header cells, it returns a start
 * that puts a TableBlockParser in place of the paragraph. In every other case it returns null.
 */
package markdown.table;

import java.util.ArrayList;

import org.commonmark.parser.block.BlockParser;
import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.parser.block.ParserState;

import blockparser.BlockParserFactoryBase;
import blockparser.BlockStartResult;

import parserimpl.ParsedBlockStart;

import tablenode.CellAlignment;

public class TableStartParser extends BlockParserFactoryBase {
    @Override
    public final BlockStartResult tryStart(ParserState parserState, MatchedBlockParser matchedBlockParser) {
        CharSequence line = parserState.getLine();
        CharSequence paragraphContent = matchedBlockParser.getParagraphContent();
        // A paragraph spanning several lines is rejected, so only a single paragraph line can
        // become the header.
        if (paragraphContent != null && paragraphContent.toString().contains("|") && !paragraphContent.toString().contains("\n")) {
            // Scanning begins at the parser's current index, not at the start of the line.
            CharSequence subSequence = line.subSequence(parserState.getIndex(), line.length());
            ArrayList list = new ArrayList();
            int i = 0;
            boolean sawPipe = false;
            int pipes = 0;
            // Reads the delimiter row, collecting one alignment per column
            while (true) {
                if (i < subSequence.length()) {
                    char charAt = subSequence.charAt(i);
                    // Spaces and tabs are skipped between pipes and dash groups, wherever they
                    // appear.
                    if (charAt == ' ' || charAt == '\t') {
                        i++;
                        continue;
                    }
                    if (charAt != '-' && charAt != ':') {
                        if (charAt == '|') {
                            i++;
                            // Two pipes with no dash group between them, as in '||', push pipes to
                            // 2 and invalidate the row.
                            if (++pipes <= 1) {
                                sawPipe = true;
                                continue;
                            }
                        }
                    } else if (pipes != 0 || list.isEmpty()) {
                        boolean leftColon = false;
                        if (charAt == ':') {
                            i++;
                            leftColon = true;
                        }
                        boolean hasDashes = false;
                        while (i < subSequence.length() && subSequence.charAt(i) == '-') {
                            i++;
                            hasDashes = true;
                        }
                        // A colon without dashes after it, as in ':|', is not a group, and it
                        // invalidates the row.
                        if (hasDashes) {
                            boolean rightColon = false;
                            if (i < subSequence.length() && subSequence.charAt(i) == ':') {
                                i++;
                                rightColon = true;
                            }
                            // Colons on both sides give CENTER, a left colon only gives LEFT, and
                            // a right colon only gives RIGHT. With no colons the value is null.
                            // Example: '|:--|--:|' gives LEFT, RIGHT.
                            list.add(leftColon && rightColon ? CellAlignment.CENTER
                                    : leftColon ? CellAlignment.LEFT : rightColon ? CellAlignment.RIGHT : null);
                            pipes = 0;
                            continue;
                        }
                    }
                } else if (sawPipe) {
                    break;
                }
                // Not a valid delimiter row
                list = null;
                break;
            }
            // A row of only a pipe, such as '|', passes the scan but leaves the list empty, so no
            // table starts.
            if (list != null && !list.isEmpty()) {
                ArrayList splitRow = TableBlockParser.splitRow(paragraphContent);
                // Extra alignments are allowed, but fewer than the header cells reject the table.
                // Example: header 'a|b|c' splits into 3 cells, while '--|--' gives 2 alignments,
                // so null is returned.
                if (list.size() >= splitRow.size()) {
                    BlockParser[] parsers = {new TableBlockParser(list, splitRow)};
                    ParsedBlockStart blockStart = new ParsedBlockStart(parsers);
                    blockStart.newIndex = parserState.getIndex();
                    // Marks the start so the new table parser takes the place of the active
                    // paragraph block, which held the header text.
                    blockStart.replaceActive = true;
                    return blockStart;
                }
            }
            return null;
        }
        return null;
    }
}
