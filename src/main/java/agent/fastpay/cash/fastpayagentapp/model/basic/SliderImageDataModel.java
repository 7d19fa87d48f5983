package agent.fastpay.cash.fastpayagentapp.model.basic;

import java.util.List;

/**
 * Body of the slider request: a list of banner images, each read for its image address.
 */
public class SliderImageDataModel {

    private List<Slide> data;

    public List<Slide> getData() {
        return data;
    }

    public static class Slide {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
