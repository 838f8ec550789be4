/*
 * Shows ObjectType entries in a RecyclerView, one inflated row per item. The constructor looks up
 * an IconService once through the api's service provider. Binding then titles each row, loads its
 * icon by URL through that service, and attaches an ObjectTypeClickListener. Callers fill
 * objectTypes and set itemClickListener directly.
 */
package com.salesforce.briefcase.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.briefcase.data.model.ObjectType
import fg.CreateRecordActionItemBinding
import gg.ServiceCatalog
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import gs.BetaPlatformAPIImpl
import lg.ObjectTypeClickListener
import com.salesforce.iconservice.IconService
import java.util.ArrayList

class CreateRecordActionListAdapter(val api: BetaPlatformAPI) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(objectType: String?, api: BetaPlatformAPI)
    }

    val objectTypes = ArrayList<ObjectType>()
    var iconLoader: IconService? = null

    var itemClickListener: CreateRecordActionListAdapter.OnItemClickListener? = null

    init {
        // The api must be a BetaPlatformAPIImpl, or this cast throws; with no provider or no
        // IconService, iconLoader stays null.
        val provider = (api as BetaPlatformAPIImpl).serviceProvider
        if (provider != null) {
            iconLoader = provider.getService(ServiceCatalog.ICON_SERVICE) as? IconService
        }
    }

    inner class ViewHolder(val binding: CreateRecordActionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val objectType = objectTypes[position]
        /**
         * A null label falls back to apiName.
         */
        viewHolder.binding.title.setText(objectType.label ?: objectType.apiName)
        val iconUrl = objectType.largeIconUrl;
        /**
         * No icon call is made when either the URL or the icon service is null.
         */
        iconUrl?.run {
            val iconService = iconLoader
            if (iconService != null) {
                iconService.setIconByUrl(iconUrl, viewHolder.binding.objectIcon, objectType.color)
            }
        }

        /**
         * A fresh listener on every bind keeps a recycled row tied to its current item.
         */
        viewHolder.binding.root.setOnClickListener(ObjectTypeClickListener(this, objectType))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layoutBinding = CreateRecordActionItemBinding.inflate(inflater)
        return ViewHolder(layoutBinding)
    }

    override fun getItemCount(): Int {
        return objectTypes.size
    }
}
