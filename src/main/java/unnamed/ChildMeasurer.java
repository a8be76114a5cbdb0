package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Measures the child at a position, taken from the recycler, and gives back its width and height
 * with its margins.
 */
public class ChildMeasurer {

    public int[] measure(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec) {
        View view = recycler.getViewForPosition(position);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        view.measure(ViewGroup.getChildMeasureSpec(widthSpec, 0, params.width),
                ViewGroup.getChildMeasureSpec(heightSpec, 0, params.height));
        int[] size = new int[]{view.getMeasuredWidth() + params.leftMargin + params.rightMargin,
                view.getMeasuredHeight() + params.topMargin + params.bottomMargin};
        recycler.recycleView(view);
        return size;
    }
}
