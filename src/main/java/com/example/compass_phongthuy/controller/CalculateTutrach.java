/*
 * Derives small index numbers from a birth year and a gender code using modular arithmetic. It
 * also sorts those numbers into one of two groups, Constant.DONGTUTRACH or Constant.TAYTUTRACH.
 * Calculate_Tumenh calls Calculate_QuaiSo and classifies its result, and stt(year, gender) builds
 * on stt(year). The instance arrays are lookup tables whose lengths match the remainders returned
 * by GetCanInt, GetAnimal and GetMenhInt. No state is kept between calls.
 */
package com.example.compass_phongthuy.controller;

import com.example.compass_phongthuy.util.Constant;

public class CalculateTutrach
{
    /**
     * Ten entries, one for each value 0..9 that GetCanInt can return.
     */
    String[] Can={"Canh", "Tan","Nham","Quy","Giap","?t","Binh","?inh","M?u","K?"};
    /**
     * Twelve entries, matching the 0..11 range of GetAnimal.
     */
    String[] Animal={"Than","Dau","Tuat","Hoi","Ti", "Suu", "Dan", "Mao", "Thin", "Ti", "Ngo", "Mui"};
    /**
     * Sixty entries stored as thirty consecutive equal pairs, matching the 0..59 range of
     * GetMenhInt, so indexes 2k and 2k+1 share the same text.
     */
    String[] Menh={"Thạch lựu mộc (Cây thạch lựu)","Thạch lựu mộc (Cây thạch lựu)",
            "Đại hải thủy (Nước đại dương)","Đại hải thủy (Nước đại dương)",
            "Hải trung kim (Vàng dưới biển)","Hải trung kim (Vàng dưới biển)","Lộ trung hỏa (Lửa trong lò)","Lộ trung hỏa (Lửa trong lò)",
            "Đại lâm mộc (Cây trong rừng lớn)", " Đại lâm mộc (Cây trong rừng lớn)",
            "Lộ bàng thổ (Đất giữa đường)","Lộ bàng thổ (Đất giữa đường)",
            "Kiếm phong kim (Vàng đầu mũi kiếm)","Kiếm phong kim (Vàng đầu mũi kiếm)",
            "Sơn đầu hỏa (Lửa trên núi)","Sơn đầu hỏa (Lửa trên núi)",
            "Giản hạ thủy (Nước dưới khe)","Giản hạ thủy (Nước dưới khe)",
            "Thành đầu thổ (Đất trên thành)","Thành đầu thổ (Đất trên thành)",
            "Bạch lạp kim (Vàng trong nến rắn)","Bạch lạp kim (Vàng trong nến rắn)",
            "Dương liễu mộc (Cây dương liễu)","Dương liễu mộc (Cây dương liễu)",
            "Tuyền trung thủy (Dưới giữa dòng suối)","Tuyền trung thủy (Dưới giữa dòng suối)",
            "Ốc thượng thổ (Đất trên nóc nhà )","Ốc thượng thổ (Đất trên nóc nhà )",
            "Tích Lịch Hỏa (Lửa sấm sét)","Tích Lịch Hỏa (Lửa sấm sét)",
            "Tùng bách mộc (Cây tùng bách)","Tùng bách mộc (Cây tùng bách)",
            "Trường lưu thủy (Dòng nước lớn)","Trường lưu thủy (Dòng nước lớn)",
            "Sa trung kim (Vàng trong cát)","Sa trung kim (Vàng trong cát)",
            "Sơn hạ hỏa (Lửa dưới chân núi)","Sơn hạ hỏa (Lửa dưới chân núi)",
            "Bình địa mộc (Cây ở đồng bằng)","Bình địa mộc (Cây ở đồng bằng)",
            "Bích thượng thổ (Đất trên vách)","Bích thượng thổ (Đất trên vách)",
            "Kim bạch kim (Vàng pha bạch kim)","Kim bạch kim (Vàng pha bạch kim)",
            "Hú đăng hỏa (Lửa ngọn đèn)","Hú đăng hỏa (Lửa ngọn đèn)",
            "Thiên hà thủy (Nước trên trời)","Thiên hà thủy (Nước trên trời)",
            "Đại dịch thổ (Đất thuộc 1 khu lớn)","Đại dịch thổ (Đất thuộc 1 khu lớn)",
            "Thoa xuyến kim (Vàng trang sức)","Thoa xuyến kim (Vàng trang sức)",
            "Tang đố mộc (Gỗ cây dâu)","Tang đố mộc (Gỗ cây dâu)",
            "Đại khê thủy (Nước dưới khe lớn)","Đại khê thủy (Nước dưới khe lớn)",
            "Sa trung thổ (Đất lẫn trong cát)","Sa trung thổ (Đất lẫn trong cát)",
            "Thiên thượng hỏa (Lửa trên trời)","Thiên thượng hỏa (Lửa trên trời)"};
    public static int stt(int year)
    {
        int ret=year%9; // position in the 9-year cycle, 1..9
        // A remainder of 0 is remapped so the result runs 1..9; e.g. 1980 % 9 = 0 gives 9, while
        // 1987 % 9 gives 7.
        if(ret==0) ret=9;
        return ret;
    }

    public static int stt(int year, int gender)
    {
        int ret=stt(year);
        // For Constant.MALE the value is shifted down by one, but 9 goes to 5 instead of 8; 1987
        // gives 7, then 6. Any gender other than MALE or FEMALE yields 0.
        if(gender==Constant.MALE)
        {
            if(ret==9)
                ret=5;
            else ret--;
        }
        else if(gender==Constant.FEMALE)
        {
            // Fixed table from the 1..9 value to the FEMALE result; for 1987 the 7 becomes 5.
            if(ret==1) ret=2;
            else if(ret==2) ret=4;
            else if(ret==3) ret=3;
            else if(ret==4) ret=2;
            else if(ret==5) ret=1;
            else if(ret==6) ret=0;
            else if(ret==7) ret=5;
            else if(ret==8) ret=7;
            else if(ret==9) ret=6;
            else ret=0;
        }
        else ret=0;
        return ret;
    }
    public static int GetTuMenh(int que)
    {
        int ret=0;
        // Only these four constants give DONGTUTRACH; any other input, including an unknown value,
        // falls to TAYTUTRACH.
        if(que==Constant.KHAM || que==Constant.LY || que==Constant.CHAN || que==Constant.TON) ret=Constant.DONGTUTRACH;
        else ret=Constant.TAYTUTRACH;
        return ret;
    }
    public void DuongLich2AmLich()
    {

    }
    public static int Calculate_QuaiSo (int year, int gender)
    {
        int ret=0;
        int tmp1,tmp2;
        int digcalculate;
        // Sums the last two decimal digits of the year and reduces the sum to one digit: 1987
        // gives 8+7=15, then 15-9=6; a sum of exactly 10 (as in 1955) becomes 1, and 2000 gives 0.
        tmp1=year%100;
        tmp2=tmp1%10;
        tmp1=(tmp1-tmp2)/10;
        digcalculate=tmp1+tmp2;
        if(digcalculate<10) tmp1=digcalculate;
        else if(digcalculate>10) tmp1=digcalculate-9;
        else tmp1=1;
        // Only gender codes 1 and 2 set ret, so any other code returns 0; years from 2000 on use
        // an offset one different from earlier years.
        if(year<2000 && gender==1) ret=10-tmp1;
        if(year>=2000 && gender==1) ret=9-tmp1;
        // Worked example for 1987 with gender 2: 6+5=11 exceeds 10, so ret = 11%10+1 = 2; gender 1
        // gives 10-6 = 4.
        if(year<2000 && gender==2)
        {
            ret=tmp1+5;
            if(ret>10) ret=(ret%10)+1;
        }
        if(year>=2000 && gender==2)
        {
            // For 2005 the digits 0 and 5 give 5; gender 2 gives 5+6=11, then 2, while gender 1
            // gives 9-5=4.
            ret=tmp1+6;
            if(ret>10) ret=(ret%10)+1;
        }
        return ret;
    }
    public static int Calculate_Tumenh (int year, int gender)
    {
        int result=1;
        // Any quaiso outside 1..9, such as the 0 returned for an unrecognised gender, yields 0
        // rather than either group; the initial value 1 is always overwritten.
        int quaiso=Calculate_QuaiSo(year,gender);
        if(quaiso==1 || quaiso==3 || quaiso==4 || quaiso==9) result=Constant.DONGTUTRACH;
        else if(quaiso==2 || quaiso==5 || quaiso==6 || quaiso==7 || quaiso==8) result=Constant.TAYTUTRACH;
        else result=0;

        return result;
    }
    /**
     * For 1987 this and the two methods below all return 7: 1987 % 10, 1987 % 60 and 1987 % 12 are
     * each 7.
     */
    public static int GetCanInt(int birthdayyear)
    {
        return birthdayyear%10;//lay can
    }
    public static int GetMenhInt(int birthdayyear)
    {
        return birthdayyear%60;//1 chu ky nguyen thuy la 60 nam. dung de tinh Menh.
    }

    public static int GetAnimal(int birthdayyear)
    {
        return birthdayyear%12; //1 con giap la 12 nam
    }
}
