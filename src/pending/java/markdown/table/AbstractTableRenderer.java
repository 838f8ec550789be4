/*
 * Routes commonmark table nodes to one abstract visit method per node type, so a subclass only
 * decides how each part is rendered. getNodeTypes registers the five table node classes with the
 * renderer. render then dispatches each node it receives by instanceof to the matching visit
 * method.
 */
package markdown.table;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.commonmark.renderer.NodeRenderer;

import node.MarkdownNode;

import tablenode.TableBlockNode;
import tablenode.TableBodyNode;
import tablenode.TableCellNode;
import tablenode.TableHeadNode;
import tablenode.TableRowNode;

public abstract class AbstractTableRenderer implements NodeRenderer {
    @Override // org.commonmark.renderer.NodeRenderer
    public final Set getNodeTypes() {
        // Returns a new set on each call. The commonmark renderer uses these classes to decide
        // which nodes are passed to this renderer.
        return new HashSet(Arrays.asList(TableBlockNode.class, TableHeadNode.class, TableBodyNode.class, TableRowNode.class, TableCellNode.class));
    }

    @Override // org.commonmark.renderer.NodeRenderer
    public final void render(MarkdownNode markdownNode) {
        // The tests are checked in order and each one returns after its visit. A node of any other
        // type passes every test and is ignored.
        if (markdownNode instanceof TableBlockNode) {
            visitTable((TableBlockNode) markdownNode);
            return;
        }
        if (markdownNode instanceof TableHeadNode) {
            visitTableHead((TableHeadNode) markdownNode);
            return;
        }
        if (markdownNode instanceof TableBodyNode) {
            visitTableBody((TableBodyNode) markdownNode);
            return;
        }
        if (markdownNode instanceof TableRowNode) {
            // Only the row visit receives no node, so an override cannot reach the row's cells
            // through an argument.
            visitTableRow();
            return;
        } else {
            if (markdownNode instanceof TableCellNode) {
                visitTableCell((TableCellNode) markdownNode);
                return;
            }
        }
    }

    public abstract void visitTable(TableBlockNode tableBlockNode);

    public abstract void visitTableBody(TableBodyNode tableBodyNode);

    public abstract void visitTableCell(TableCellNode tableCellNode);

    public abstract void visitTableHead(TableHeadNode tableHeadNode);

    public abstract void visitTableRow();
}
