/*
 * Fetches one ranking and splits it between two adapters. The first TOP_COUNT entries go to the
 * header list, numbered from 1, and the rest go to the row list, numbered from TOP_COUNT + 1, so
 * the numbering continues without a break. The "rank_type" argument picks which request is made.
 */
package com.cb.homeui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.AnchorListApi
import billing.EventLogger
import com.cb.homeui.adapter.RankHeaderAdapter
import com.cb.http.BaseResponse
import com.cb.http.RetrofitClient
import com.cb.http.model.BaseModel
import com.net.httpworker.entity.RankData
import observer.ResponseObserver

/**
 * One ranking, charm or fortune by the "rank_type" argument: the top three in the header, the
 * rest in rows below, in the server's order.
 */
class RankFragment : Fragment(R.layout.fragment_rank) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val headerAdapter = RankHeaderAdapter(context, 1)
        // With TOP_COUNT at 3, the rows start at rank 4.
        val rowAdapter = RankHeaderAdapter(context, TOP_COUNT + 1)
        view.findViewById<RecyclerView>(R.id.rv_rank_header)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = headerAdapter
        }
        view.findViewById<RecyclerView>(R.id.rv_rank)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rowAdapter
        }
        val api = RetrofitClient.create(AnchorListApi::class.java)
        val body = EventLogger().buildRequestBody()
        // If arguments are missing or the type is anything else, the income ranking is requested.
        val ranking = if (arguments?.getInt("rank_type") == RankActivity.FORTUNE) {
            api.getRechargeRanking(body)
        } else {
            api.getIncomeRanking(body)
        }
        // Tied to the view's lifecycle rather than the fragment's.
        val model = BaseModel(viewLifecycleOwner.lifecycle)
        model.execute(ranking, model.disposables, object : ResponseObserver<RankData>(null) {
            override fun onSuccess(response: BaseResponse<RankData>) {
                // For example, 10 entries give 3 header rows numbered 1–3 and 7 rows numbered
                // 4–10. With 2 entries the row list stays empty. A failed request leaves both
                // lists empty.
                val list = response.data?.list.orEmpty()
                headerAdapter.addAll(list.take(TOP_COUNT))
                rowAdapter.addAll(list.drop(TOP_COUNT))
            }
        })
    }

    private companion object {
        const val TOP_COUNT = 3
    }
}
