package tableview

import app.table.BaseTableCellAdapter

/**
 * Cell adapter whose cells take no clicks (the table's summary row); binding is the base adapter's.
 */
class UnSelectableAdapter : BaseTableCellAdapter()
