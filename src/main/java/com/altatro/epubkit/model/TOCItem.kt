package com.altatro.epubkit.model

data class TOCItem(
    val id: Long?,
    val label: String?,
    val href: String?,
    val subitems: ArrayList<TOCItem>?,
    val cfi: String?,
    val location: FoliateLocation?,
) : Catalogue("" , 0) {

    // Flattens this item and its subitems depth-first, setting each one's level to its depth.
    fun loadAllToc(index: Int): ArrayList<TOCItem> {
        val toc = arrayListOf<TOCItem>()
        // Mutates this item in place; title falls back to empty when label is null.
        this.level = index
        this.title = this.label?:""
        // Parent precedes its subitems, so the list is in pre-order.
        toc.add(this)
        this.subitems?.forEach {
            toc.addAll(it.loadAllToc(index + 1))
        }
        return toc
    }

}
