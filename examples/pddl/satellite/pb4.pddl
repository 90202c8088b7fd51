(define (problem satellite-4)
  (:domain satellite)
  (:objects sat0 - satellite ins0 - instrument
    image spectro - mode dir0 dir1 dir2 dir3 dir4 - direction)
  (:init (on_board ins0 sat0) (power_avail sat0) (pointing sat0 dir0)
    (calibration_target ins0 dir4) (supports ins0 image) (supports ins0 spectro))
  (:goal (and (have_image dir1 image) (have_image dir3 spectro) (have_image dir0 image) (have_image dir2 spectro))))
