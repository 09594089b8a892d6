/*
 * Binds match-result rows, each a string-keyed map with MKey, Pos, Name, Kill and Winning, into
 * the tortevia_top5 layout for ListviewActivity's list. Row texts come from the map. The title,
 * date and prize amounts come from ListviewActivity's intent extras T, S, W, K and E, so they are
 * identical on every row. Which boxes show depends on whether the row's MKey equals the intent's
 * MKey extra and, if it does, whether its Pos is 1. ListviewValueListener builds a new instance of
 * this adapter on each data load.
 */
package tortevia.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListviewAdapter extends BaseAdapter {
	
	/**
	 * Host activity. It supplies the inflater and the launch intent whose extras fill the header
	 * texts.
	 */
	final ListviewActivity activity;
	
	/**
	 * Rows shared by reference with ListviewActivity.matchItems, not copied.
	 */
	ArrayList<HashMap<String, Object>> items;
	
	@Override
	public Object getItem(int _index) {
		return getItemMap(_index);
	}
	
	/**
	 * Takes a raw list. Its elements are cast to HashMap<String, Object> only when they are read.
	 */
	public ListviewAdapter(final ListviewActivity activity, final ArrayList items) {
		this.activity = activity;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	public HashMap<String, Object> getItemMap(int index) {
		return (HashMap<String, Object>)items.get(index);
	}
	
	@Override
	public long getItemId(int index) {
		// The position doubles as the row id.
		return (long)index;
	}
	
	@Override
	public View getView(final int _position, View _view, ViewGroup _viewGroup) {
		LayoutInflater _inflater = activity.getLayoutInflater();
		View _vi = _view;
		// Inflate only when there is no recycled row. Otherwise the old row is refilled, so every
		// visibility below is set in each branch.
		if (_vi == null) {
			_vi = _inflater.inflate(R.layout.tortevia_top5, null);
		}
		
		final LinearLayout idTopListPositionLinear = (LinearLayout) _vi.findViewById(R.id.idWwjoinLinear);
		final LinearLayout idTopListKillLinear = (LinearLayout) _vi.findViewById(R.id.idRlRankingNameJoinedLinear);
		final LinearLayout idTopListWinningLinear = (LinearLayout) _vi.findViewById(R.id.thirdPanel);
		final LinearLayout idTopListTypeTop3Linear = (LinearLayout) _vi.findViewById(R.id.idWwPrizeLinear);
		final TextView idTopListTitleTxt = (TextView) _vi.findViewById(R.id.idTopListTitleTxt);
		final TextView idTopListDateTxt = (TextView) _vi.findViewById(R.id.idWwDateTxt);
		final LinearLayout idMatchDetailsCloseLinear = (LinearLayout) _vi.findViewById(R.id.idWwTotalDateLinear);
		final LinearLayout idMatchDetailsCardLinear = (LinearLayout) _vi.findViewById(R.id.footerLayout);
		final LinearLayout idTopListScreenshotLinear = (LinearLayout) _vi.findViewById(R.id.idWwTeamLinear);
		final TextView idTopListPositionNameTxt = (TextView) _vi.findViewById(R.id.messageText);
		final TextView idTopListFirstPrizeCountTxt = (TextView) _vi.findViewById(R.id.idTopListFirstPrizeCountTxt);
		final TextView idTopListFirstPrizeNameTxt = (TextView) _vi.findViewById(R.id.idWwPositionTxt);
		final TextView idTopListKillPriceCountTxt = (TextView) _vi.findViewById(R.id.idWwKillTxt);
		final TextView idTopListKillPriceNameTxt = (TextView) _vi.findViewById(R.id.idTopListKillPriceNameTxt);
		final TextView idTopListEntryFeeCountTxt = (TextView) _vi.findViewById(R.id.idWwFeeTxt);
		final LinearLayout idMatchDetailsActivityLinear = (LinearLayout) _vi.findViewById(R.id.idWwDateTotalLinear);
		final LinearLayout idTopListEntryFeeLinear = (LinearLayout) _vi.findViewById(R.id.idWwKillAmountLinear);
		final TextView idTopListEntryFeeNameTxt = (TextView) _vi.findViewById(R.id.idTopListEntryFeeNameTxt);
		final TextView idTopListJoinCountTxt = (TextView) _vi.findViewById(R.id.idTopListJoinCountTxt);
		final TextView idTopListJoinNameTxt = (TextView) _vi.findViewById(R.id.idWwPlayerFemaleTxt);
		final TextView idTopListGetNameTxt = (TextView) _vi.findViewById(R.id.idTopListGetNameTxt);
		final TextView idTopListGetCountTxt = (TextView) _vi.findViewById(R.id.idWwKillAmountTxt);
		final LinearLayout idTopListWithdrawalpointLinear = (LinearLayout) _vi.findViewById(R.id.idWwAmountLinear);
		final LinearLayout idTopListJoinLinear = (LinearLayout) _vi.findViewById(R.id.idRlRulesLudoLinear);
		final LinearLayout idTopListPlayerLinear = (LinearLayout) _vi.findViewById(R.id.idWwEntryLinear);
		final TextView idTopListPlayerTxt = (TextView) _vi.findViewById(R.id.idTopListPlayerTxt);
		final LinearLayout idTopListNameLinear = (LinearLayout) _vi.findViewById(R.id.idWwFeeLinear);
		final LinearLayout idTopListInfoLinear = (LinearLayout) _vi.findViewById(R.id.idRlRulesCsLinear);
		final TextView idTopListPositionCountTxt = (TextView) _vi.findViewById(R.id.idTopListPositionCountTxt);
		final TextView idTopListKillNameTxt = (TextView) _vi.findViewById(R.id.idTopListKillNameTxt);
		final TextView idTopListCountKillTxt = (TextView) _vi.findViewById(R.id.idTopListCountKillTxt);
		
		// Detail boxes are shown only on the row of the selected match's first place
		if (activity.getIntent().getStringExtra("MKey").equals(items.get((int)_position).get("MKey").toString())) {
			// A matching row always shows this box. The three others depend on Pos.
			idTopListTypeTop3Linear.setVisibility(View.VISIBLE);
			// Pos is compared as a double, so "1" and "1.0" both equal 1.0, while "0" or "2" hide
			// the boxes. A non-numeric Pos throws NumberFormatException.
			if (Double.parseDouble(items.get((int)_position).get("Pos").toString()) == (double)1) {
				idTopListPositionLinear.setVisibility(View.VISIBLE);
				idTopListKillLinear.setVisibility(View.VISIBLE);
				idTopListWinningLinear.setVisibility(View.VISIBLE);
			}
			else {
				idTopListPositionLinear.setVisibility(View.GONE);
				idTopListWinningLinear.setVisibility(View.GONE);
				idTopListKillLinear.setVisibility(View.GONE);
			}
		}
		else {
			// A non-matching row hides all four boxes, so a recycled view never carries a visible
			// box over.
			idTopListPositionLinear.setVisibility(View.GONE);
			idTopListKillLinear.setVisibility(View.GONE);
			idTopListWinningLinear.setVisibility(View.GONE);
			idTopListTypeTop3Linear.setVisibility(View.GONE);
		}
		// Row values go through toString, so Pos, Name, Kill and Winning must each be present in
		// the map.
		idTopListPositionCountTxt.setText(items.get((int)_position).get("Pos").toString());
		idTopListPlayerTxt.setText(items.get((int)_position).get("Name").toString());
		idTopListKillNameTxt.setText(items.get((int)_position).get("Kill").toString());
		idTopListCountKillTxt.setText(items.get((int)_position).get("Winning").toString());
		// S is prefixed with "Organized On : " and W, K and E with a currency sign. Each needs its
		// extra to be present for concat to work.
		idTopListTitleTxt.setText(activity.getIntent().getStringExtra("T"));
		idTopListDateTxt.setText("Organized On : ".concat(activity.getIntent().getStringExtra("S")));
		idTopListFirstPrizeCountTxt.setText("৳".concat(activity.getIntent().getStringExtra("W")));
		idTopListKillPriceCountTxt.setText("৳".concat(activity.getIntent().getStringExtra("K")));
		idTopListEntryFeeCountTxt.setText("৳".concat(activity.getIntent().getStringExtra("E")));
		
		// Backgrounds are rebuilt on every bind with 4 and 0xFFFFFFFF. The header box uses
		// 0xFFFFA726 instead.
		idTopListPositionLinear.setBackground(new ListviewTitleCardDrawable(ListviewAdapter.this).withCornerAndColor(4, 0xFFFFFFFF));
		idTopListKillLinear.setBackground(new ListviewPrizeCardDrawable(ListviewAdapter.this).withCornerAndColor(4, 0xFFFFFFFF));
		idTopListWinningLinear.setBackground(new ListviewPlayersPanelDrawable(ListviewAdapter.this).withCornerAndColor(4, 0xFFFFFFFF));
		idMatchDetailsActivityLinear.setBackground(new ListviewHeaderRowDrawable(ListviewAdapter.this).withCornerAndColor(4, 0xFFFFA726));
		
		
		return _vi;
	}
	
}
