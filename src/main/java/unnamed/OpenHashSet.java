/*
 * Hash set using open addressing with linear probing over a power-of-two array, where mask picks
 * the slot and threshold, three quarters of capacity, triggers doubling. add probes from the
 * element's hashed slot, wrapping through the mask, and rehashes every entry into a table twice as
 * large once size reaches the threshold. backwardShift removes an entry by pulling later
 * probe-chain entries back, so lookups never stop early at a hole.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

public final class OpenHashSet<T> {
    public int size;
    public int mask;
    public int threshold;// 元素个数达到此值时扩容
    public T[] table;

    public OpenHashSet() {
        int newCap = UsageStatsUtils.nextPowerOfTwo(16);
        mask = newCap - 1;
        // With capacity 16 the threshold is 12; since it stays below capacity, the table always
        // keeps an empty slot and the probe loops end.
        threshold = (int) (newCap * 0.75F);
        table = (T[]) new Object[newCap];
    }

    public boolean add(T e) {
        T[] tab = table;
        // 求取该key在哈希表中的坐标
        int m;
        // A null element throws here via hashCode(). Probing wraps through the mask: with mask 15,
        // slot 15 is followed by (15 + 1) & 15 = 0.
        int i = hash(e.hashCode()) & (m = mask);
        // 哈希码所指的位置
        T p = tab[i];
        // 如果此位为空，那么该元素就可以放在此处
        if (p == null)
            tab[i] = e;
        else {
            // 如果出现哈希冲突
            if (p.equals(e))
                return false;
            // 计算出来的哈希码所在的位置存放着别的元素
            T k;

            // 开放定址法解决哈希碰撞,获取坐标在原来的基础上+1,这里通过与操作，实现了内存的循环利用
            for (i = ((i + 1) & m); ; i = ((i + 1) & m)) {
                // 如果当前元素为空，直接插入即可
                if ((k = tab[i]) == null) {
                    // 移动坐标，插入元素
                    tab[i] = e;
                    break;
                }
                // 否则元素存在,直接返回
                if (k.equals(e)) {
                    return false;
                }
            }
        }
        // 超过装载因子，扩容，并重新计算位置
        if (++size >= threshold) {
            // Growth follows the insert that brings size to threshold, e.g. the 12th element at
            // capacity 16 gives capacity 32 and threshold 24.
            T[] oldTab = table;
            int oldCap = oldTab.length;
            int newCap = oldCap << 1;
            // 修改掩码，目的：为了重新散列规则
            m = newCap - 1;
            T[] newTab = (T[]) new Object[newCap];
            // 从旧表尾部向前迭代并重新计算位置，共迁移 size 个元素
            for (int j = oldCap, n = size; n > 0; ) {
                // 跳过空位
                do
                    j--;
                while (oldTab[j] == null);
                // 取出当前元素计算位置
                T current = oldTab[j];
                // 计算哈希码
                int position = hash(current.hashCode()) & m;
                // Old entries are already distinct, so reinsertion only looks for a free slot and
                // skips the equality checks add needs.
                T t = newTab[position];
                // 为空，直接设置
                if (t == null)
                    newTab[position] = current;
                else {
                    for (i = ((position + 1) & m); ; i = ((i + 1) & m)) {
                        if (newTab[i] == null) {
                            newTab[i] = current;
                            break;
                        }
                    }
                }
                // n counts the entries still to move, so the backward scan stops once all of them
                // are placed.
                n--;
            }
            // 哈希表属性值改变
            mask = m;
            threshold = (int) (newCap * 0.75F);
            // 设置到新的哈希表中
            table = newTab;
        }
        return true;
    }

    /**
     * 删除 h 处的元素，并把其后的哈希碰撞元素前移填补空位，避免查找链断开
     */
    public boolean backwardShift(int h, T[] tab, int m) {
        size--;
        for (int i = h, j; ; ) {
            for (j = i + 1; ; j++) {
                i = j & m;
                T c = tab[i];
                //如果为空，将h位置的标记清除，然后结束循环操作
                if (c == null) {
                    tab[h] = null;
                    return true;
                }
                // An entry at i whose home k lies cyclically in (h, i] must stay, since moving it
                // before its home would hide it; e.g. mask 15, h 3, i 5: home 4 stays, home 2
                // moves to 3.
                int k = hash(c.hashCode()) & m;
                //判断 i 处的元素能否移到 h 处
                if (h <= i ? (h >= k || k > i) : (h >= k && k > i))
                    break;
            }
            tab[h] = tab[i];
            h = i;
        }
    }

    /**
     * Multiplies by an odd constant and folds the high 16 bits into the low ones, so masking to a
     * small table still depends on the whole hash code.
     */
    public static int hash(int h) {
        h *= 0x9e3779b9;
        return h ^ (h >>> 16);
    }
}
