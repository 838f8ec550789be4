/*
 * Renders table nodes for either an HTML output or a text-content output; the constructor used
 * decides which, and kind records it. Each visit method branches on kind. On the text path it
 * walks the node's children and hands each to the context's render. Nested table nodes therefore
 * come back through AbstractTableRenderer.render to the matching visit method here.
 */
package markdown.table;

import org.commonmark.renderer.html.HtmlNodeRendererContext;
import org.commonmark.renderer.text.TextContentNodeRendererContext;

import node.MarkdownNode;

import tablenode.TableBlockNode;
import tablenode.TableBodyNode;
import tablenode.TableCellNode;
import tablenode.TableHeadNode;

public final class TableNodeRenderer extends AbstractTableRenderer {
    // 0 for the HTML context, 1 for the text content context
    public final int kind;
    /**
     * renderChildren casts this to the text-content context. It is called only from the branches
     * taken when kind is not 0.
     */
    public final Object context;

    /**
     * Sets kind 0, which selects the first branch of every visit method.
     */
    public TableNodeRenderer(HtmlNodeRendererContext htmlNodeRendererContext) {
        this.kind = 0;
        htmlNodeRendererContext.getWriter();
        this.context = htmlNodeRendererContext;
    }

    /**
     * Walks the children along their next links. It reads each successor before rendering the
     * current child, so the walk can go on even if rendering changes that child's links. A cell
     * that is the last child is not passed to the context; instead this method recurses into it,
     * rendering that cell's children in place.
     */
    public void renderChildren(MarkdownNode markdownNode) {
        MarkdownNode child = markdownNode.firstChild;
        while (child != null) {
            MarkdownNode next = child.next;
            // Example: for a row whose children are cells A, B and C, A and B go to the context's
            // render, and C's own children are walked by this method.
            if ((child instanceof TableCellNode) && next == null) {
                renderChildren((TableCellNode) child);
            } else {
                ((TextContentNodeRendererContext) this.context).render(child);
            }
            child = next;
        }
    }

    @Override // markdown.table.AbstractTableRenderer
    public final void visitTable(TableBlockNode tableBlockNode) {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                // Text path: renders the table's children in tree order, so the head comes before
                // the body.
                renderChildren(tableBlockNode);
                if (tableBlockNode.next != null) {
                    throw null;
                }
                return;
        }
    }

    @Override // markdown.table.AbstractTableRenderer
    public final void visitTableBody(TableBodyNode tableBodyNode) {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                // Text path: each body row is passed on through renderChildren.
                renderChildren(tableBodyNode);
                return;
        }
    }

    @Override // markdown.table.AbstractTableRenderer
    public final void visitTableCell(TableCellNode tableCellNode) {
        switch (this.kind) {
            case 0:
                {
                    boolean header = tableCellNode.header;
                    throw null;
                }
            default:
                renderChildren(tableCellNode);
                throw null;
        }
    }

    @Override // markdown.table.AbstractTableRenderer
    public final void visitTableHead(TableHeadNode tableHeadNode) {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                // Text path: the header row is passed on through renderChildren.
                renderChildren(tableHeadNode);
                return;
        }
    }

    @Override // markdown.table.AbstractTableRenderer
    public final void visitTableRow() {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Sets kind 1, so every visit method takes its default branch.
     */
    public TableNodeRenderer(TextContentNodeRendererContext textContentNodeRendererContext) {
        this.kind = 1;
        textContentNodeRendererContext.getWriter();
        this.context = textContentNodeRendererContext;
    }
}
